/*
 * Reconciles the locally stored profiles with a freshly received remote list and reports what kind
 * of change happened. Profiles are matched by profileId and split into removals, updates and
 * insertions. Those sets are written to the repository, passed to the change syncer as id lists
 * and mirrored into the profile DAO, in that order. The returned state then picks one change type
 * to report, based on a stored preference and on which sets are non-empty.
 */
package unnamed

import app.usecase.SuspendUseCase

import app.profile2.ProfileChangeType
import com.prilavel.account.data.model.profile.ProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileChangeFlow(
    private val profileRepository: ProfilesRepository,
    private val changeSyncer: ChangeSyncer,
    private val actionLauncher: CoroutineActionLauncher,
    private val profileStore: ProfileStore,
) : SuspendUseCase<List<ProfileModel>, ProfileChangeFlow.ProfileChangeState>(Dispatchers.IO) {

    data class ProfileChangeState(
        val state: ProfileChangeType = ProfileChangeType.NO_CHANGES,
        val changeList: List<ProfileModel> = arrayListOf(),
    )

    override suspend fun dispatchSuspended(input: List<ProfileModel>): ProfileChangeState {
        return doOnProfileSync(input)
    }

    private suspend fun doOnProfileSync(
        remoteProfiles: List<ProfileModel>,
    ): ProfileChangeState {
        // This snapshot is taken before replaceProfiles, so the diff below compares the remote
        // list against the old local state.
        val localProfiles = profileRepository.getProfiles()

        val localProfileIds = localProfiles.map { it.profileId }
        val remoteProfileIds = remoteProfiles.map { it.profileId }

        // Matching is by profileId only, for example local {A, B} and remote {B, C} give remove
        // [A], update [B] and insert [C].
        val toRemove = localProfiles.filterNot { remoteProfileIds.contains(it.profileId) }
        val toUpdate = remoteProfiles.filter { localProfileIds.contains(it.profileId) }
        val toInsert = remoteProfiles.filterNot { localProfileIds.contains(it.profileId) }

        if (toUpdate.isNotEmpty()) {
            val locals = arrayListOf<ProfileModel>()
            for (item in toUpdate) {
                val find = localProfiles.find { it.profileId == item.profileId }
                // Only profiles whose theme differs start the updater, and every matched profile
                // still goes into toUpdate.
                if (find != null && find.theme != item.theme)
                    locals.add(item)
            }
            for (local in locals) {
                val updater = actionLauncher.updater
                val profileId = local.profileId
                // Each update runs in its own new IO scope and is not awaited, so doWork can
                // return before these updates finish.
                CoroutineScope(Dispatchers.IO).launch { updater.updateProfile(profileId, false) }
            }
        }

        profileRepository.replaceProfiles(toRemove, toInsert, toUpdate)


        val newIds = toInsert.map { it.profileId }
        val removeIds = toRemove.map { it.profileId }
        // The syncer receives a pair of (inserted ids, removed ids).
        changeSyncer.execute(Pair(newIds, removeIds))

        profileStore.profileDao.value.insertAll(ProfileStore.convertProfiles(toInsert))
        val removeItem = profileStore.profileDao.value
        for (removeId in removeIds)
            removeItem.deleteByProfileId(removeId)

        // Updated profiles are written with insertAll, the same call used for new ones.
        profileStore.profileDao.value.insertAll(ProfileStore.convertProfiles(toUpdate))

        // The cast means the injected repository must be ProfilesRepositoryImpl, or a
        // ClassCastException is thrown here.
        val profilesVisited = (profileRepository as ProfilesRepositoryImpl).settings.preferences
            .getBoolean("account_profiles_visited", false)
        // While this flag is false, every stored profile except id "0" is reported as
        // ADD_NEW_PROFILES, ahead of any removal or insertion result.
        if (!profilesVisited) {
            val occurredProfiles = profileRepository.getProfiles().filter {
                it.profileId != "0"
            }

            if (occurredProfiles.isNotEmpty()) {
                return ProfileChangeState(ProfileChangeType.ADD_NEW_PROFILES, occurredProfiles)
            }
        }

        // Removal outranks insertion, so if both sets are non-empty only toRemove is reported, and
        // it is marked active when the active profile id is among the removed ids.
        return when {
            toRemove.isNotEmpty() -> if (removeIds.contains(profileRepository.getActiveProfileId()))
                ProfileChangeState(ProfileChangeType.DELETE_ACTIVE_PROFILE, toRemove)
            else ProfileChangeState(ProfileChangeType.DELETE_INACTIVE_PROFILE, toRemove)

            toInsert.isNotEmpty() -> ProfileChangeState(ProfileChangeType.ADD_NEW_PROFILES, toInsert)

            else -> ProfileChangeState()
        }


    }
}
