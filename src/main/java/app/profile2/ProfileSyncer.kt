/*
 * Reconciles the stored profiles with a new list by splitting them, by profileId, into deleted,
 * inserted and updated profiles. Profiles whose default theme changed have their bypass flag
 * cleared first. The split is then saved through ProfileStore. The inserted and deleted ids go to
 * AppConfigWorker, and all three lists go to ProfileConverter. Finally the method reports one
 * change type, and a first sync takes priority over the deletion and insertion results.
 */
package app.profile2

import unnamed.ProfileConverter
import app.config2.AppConfigWorker
import app.profile.ProfileStore
import app.services.ConfigRepository
import com.prilavel.account.data.model.profile.ProfileModel
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class ProfileSyncer(
    private val remote: ProfileStore,
    private val localStore: AppConfigWorker,
    private val profileRepository: ConfigRepository,
    private val cacheStore: ProfileConverter
) : SuspendUseCase<List<ProfileModel>, ProfileChangeState>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(model: List<ProfileModel>): ProfileChangeState =
        computeProfileChanges(model)

    suspend fun computeProfileChanges(model: List<ProfileModel>): ProfileChangeState {
        // This list is read once, before the save, and every split below compares against it.
        val existingProfiles = remote.getProfiles()
        val newIds = model.map { it.profileId }
        val existingIds = existingProfiles.map { it.profileId }
        // Example: stored ids [0, 1, 2] and new ids [1, 2, 3] give deleted [0], updated [1, 2]
        // taken from the new list, and inserted [3].
        val deletedProfiles = existingProfiles.filterNot { it.profileId in newIds }
        val updatedProfiles = model.filter { it.profileId in existingIds }
        val insertedProfiles = model.filterNot { it.profileId in existingIds }
        // Only profiles that already existed and whose default theme changed
        val themeChangedProfiles = updatedProfiles.filter { profile ->
            val oldProfile = existingProfiles.find { it.profileId == profile.profileId }
            oldProfile != null && oldProfile.defaultTheme != profile.defaultTheme
        }
        // A changed default theme offers its download again: the profile's bypass flag is cleared
        // before the save, while the stored profiles still hold the old themes.
        themeChangedProfiles.forEach { profile ->
            profileRepository.updateBypassThemeDownloadDialog(profile.profileId, isByPass = false)
        }
        // The three lists are passed as new ArrayLists, in the order deleted, inserted, updated.
        remote.saveProfiles(ArrayList(deletedProfiles), ArrayList(insertedProfiles), ArrayList(updatedProfiles))

        val insertedIds = insertedProfiles.map { it.profileId }
        val deletedIds = deletedProfiles.map { it.profileId }
        localStore.syncProfileChanges(insertedIds to deletedIds)
        cacheStore.updateProfiles(insertedProfiles, updatedProfiles, deletedProfiles)

        // When hasVisitedProfiles is false, the profiles are read again after the save. Every
        // profile except the one with id "0" is then reported as ADD_NEW_PROFILES. If none remain,
        // the method falls through to the checks below.
        val isFirstSync = !remote.hasVisitedProfiles()
        if (isFirstSync) {
            val addedProfiles = remote.getProfiles().filter { it.profileId != "0" }
            if (addedProfiles.isNotEmpty()) {
                return ProfileChangeState(ProfileChangeType.ADD_NEW_PROFILES, addedProfiles)
            }
        }
        // Deletions win over insertions. DELETE_ACTIVE_PROFILE is chosen when any deleted id
        // equals getProfileId2(). Updates alone, theme changes included, return the default
        // ProfileChangeState().
        return when {
            deletedProfiles.isNotEmpty() -> {
                if (deletedProfiles.map { it.profileId }.contains(remote.getProfileId2())) {
                    ProfileChangeState(ProfileChangeType.DELETE_ACTIVE_PROFILE, deletedProfiles)
                } else {
                    ProfileChangeState(ProfileChangeType.DELETE_INACTIVE_PROFILE, deletedProfiles)
                }
            }
            insertedProfiles.isNotEmpty() ->
                ProfileChangeState(ProfileChangeType.ADD_NEW_PROFILES, insertedProfiles)
            else -> ProfileChangeState()
        }
    }
}
