/*
 * Backs the unauthorized-profile screen. It publishes the selected profile's name as UI state,
 * writes "0" as the saved profile id, and runs the AppInitializer it receives as
 * deleteCurrentProfileUseCase. Both repository parameters have the same type: reads go through
 * repository and writes through profileRepository.
 */
package com.prilavel.account.ui.unauthorizedprofile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.UnauthorizedProfileUiState
import app.profile.AccountProfileRepository
import app.init.AppInitializer
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnauthorizedProfileViewModel(
    application: Application,
    private val repository: AccountProfileRepository,
    private val profileRepository: AccountProfileRepository,
    val deleteCurrentProfileUseCase: AppInitializer,
) : BaseViewModel(application) {

    private val _unauthorizedProfile = MutableLiveData<UnauthorizedProfileUiState>()
    val unauthorizedProfile: LiveData<UnauthorizedProfileUiState>
        get() = _unauthorizedProfile

    fun changeProfileToDefault() {
        profileRepository.saveProfileId(
            profileId = "0",
        )
    }

    /**
     * If no profile is selected, the name becomes an empty string. Assigning value is synchronous,
     * so this must be called on the main thread.
     */
    fun checkProfileIdForLogout() {
        val profile = repository.getSelectedProfile()
        _unauthorizedProfile.value = UnauthorizedProfileUiState(
            profileName = profile?.name ?: "",
        )
    }

    /**
     * The coroutine runs on Main within viewModelScope. It is cancelled if the view model is
     * cleared before initialize completes.
     */
    fun removeProfile() {
        viewModelScope.launch(Dispatchers.Main) {
            deleteCurrentProfileUseCase.initialize()
        }
    }
}
