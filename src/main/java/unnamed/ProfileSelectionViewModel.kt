/*
 * Reads the active user id and the profile list from the repository and publishes them as one
 * ProfileSelectionUiState through a single-fire event. When there is more than one profile, it
 * also fills newProfiles. It does this either by dropping profiles whose id is "0" or by reusing
 * cachedNewProfiles as it stands.
 */
package unnamed

import android.app.Application
import com.prilavel.account.data.model.profile.ProfileModel

/**
 * Publishes the active profile and the selectable profiles to [uiState].
 */
class ProfileSelectionViewModel(
    application: Application,
    private val profileSource: Repository
) : BaseViewModel(application) {

    val uiState = SingleLiveEvent<ProfileSelectionUiState>()

    /**
     * Returned as newProfiles when loadProfileSelection is called with reuseNewProfiles true. It
     * starts empty.
     */
    var cachedNewProfiles: List<ProfileModel> = ArrayList()

    suspend fun loadProfileSelection(reuseNewProfiles: Boolean) {
        val repository = profileSource as ProfileRepository
        val activeProfile = repository.userId
        val allProfiles = repository.profiles

        // With zero or one profile, newProfiles keeps its empty default and the filter and cache
        // are never consulted.
        if (allProfiles.size > 1) {
            val filtered = if (!reuseNewProfiles) {
                allProfiles.filter { it.profileId != "0" }
            } else {
                cachedNewProfiles
            }
            uiState.value = ProfileSelectionUiState(
                activeProfileId = activeProfile,
                profiles = allProfiles,
                newProfiles = filtered
            )
        } else {
            uiState.value = ProfileSelectionUiState(
                activeProfileId = activeProfile,
                profiles = allProfiles
            )
        }
    }

    data class ProfileSelectionUiState(
        val activeProfileId: String,
        val profiles: List<ProfileModel>,
        val newProfiles: List<ProfileModel> = ArrayList()
    )
}
