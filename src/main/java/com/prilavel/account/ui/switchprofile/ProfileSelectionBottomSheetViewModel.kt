/*
 * Builds the profile list state for the selection sheet from the profile repository.
 * prepareProfiles stores the list the fragment passes in and starts updateUiState on the IO
 * dispatcher. updateUiState reads the active profile id and all profiles. Through postValue it
 * publishes them along with the profiles to describe: the stored list when isFromBundle is true,
 * the profiles whose id is not "0" when it is false, and an empty list whenever there is at most
 * one profile.
 */
package com.prilavel.account.ui.switchprofile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.profile2.ProfileSelectionUiState
import app.profile.AccountProfileRepository
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileSelectionBottomSheetViewModel @Inject constructor(
    application: Application,
    val repository: AccountProfileRepository,
) : BaseViewModel(application) {

    /**
     * Written with postValue, since updateUiState runs off the main thread.
     */
    private val _profileSelectionUiState = MutableLiveData<ProfileSelectionUiState>()
    val profileSelectionUiState: LiveData<ProfileSelectionUiState>
        get() = _profileSelectionUiState

    /**
     * Replaced on each prepareProfiles call and read by getNewProfiles when isFromBundle is true.
     */
    private var newProfileListFromBundle: List<ProfileModel> = ArrayList()

    private fun getNewProfiles(
        profiles: List<ProfileModel>,
        isFromBundle: Boolean
    ): List<ProfileModel> {
        return if (isFromBundle) {
            newProfileListFromBundle
        } else {
            profiles.filter { it.profileId != "0" }
        }
    }

    private fun hasNonDefaultProfiles(profiles: List<ProfileModel>): Boolean {
        // A single profile gives false, so the sheet then gets no profiles to describe.
        return profiles.size > 1
    }


    fun prepareProfiles(
        changeList: List<ProfileModel>
    ) {
        newProfileListFromBundle = changeList
        viewModelScope.launch(Dispatchers.IO) {
            updateUiState(true)
        }
    }

    suspend fun updateUiState(
        isFromBundle: Boolean
    ) {
        // Both repository reads run on the coroutine's IO thread, before any state is posted.
        val activeProfileId = repository.getProfileId2()
        val profiles = repository.getProfiles()
        if (hasNonDefaultProfiles(profiles)) {
            val newProfiles = getNewProfiles(profiles, isFromBundle)
            _profileSelectionUiState.postValue(
                ProfileSelectionUiState(
                    activeProfileId = activeProfileId,
                    profiles = profiles,
                    newProfiles = newProfiles
                )
            )
        } else {
            _profileSelectionUiState.postValue(
                ProfileSelectionUiState(
                    activeProfileId = activeProfileId,
                    profiles = profiles,
                    newProfiles = mutableListOf()
                )
            )
        }
    }

}
