/*
 * Stores the account from an account-info response, adds the stored default profile to the
 * response's profile list, and lets ProfileSyncer compute the resulting change state. A missing
 * response or a failed sync yields the default state.
 */
package app.profile2

import account.work.AccountRepository
import account.work.AccountRepository2
import app.profile.AccountProfileRepository
import app.profile.ProfileStore
import app.coroutine.SuccessResult
import com.prilavel.account.data.model.account.AccountInfoResponseModel
import com.prilavel.account.data.model.account.AccountModel
import com.prilavel.account.data.model.profile.ProfileModel

class AccountProfileUpdater(
    accountStore: AccountRepository2,
    profileRepository: ProfileStore,
    profileUpdater: ProfileSyncer
) {
    @JvmField
    val accountStore: AccountRepository = accountStore

    @JvmField
    val profileRepository: AccountProfileRepository = profileRepository

    @JvmField
    val profileUpdater: ProfileSyncer = profileUpdater

    suspend fun saveAccountProfile(model: AccountInfoResponseModel?): ProfileChangeState? {
        // A null model writes nothing and returns NO_CHANGES with an empty list.
        if (model == null) return ProfileChangeState()

        val store = accountStore as AccountRepository2
        val session = store.getSession()
        // The sent-to-server flag is set before the account is saved; apply writes it in the
        // background.
        session.prefs.edit().putBoolean("isProfileInfoSendToServer", true).apply()

        val account = AccountModel(
            0L,
            "",
            "",
            model.username ?: "",
            model.gender ?: "",
            model.birthDate,
            model.updatedAt ?: 0L
        )
        store.saveAccount(account)

        // Copied so the response's own list is not modified. Without profilesList, no default
        // profile is added and the syncer gets an empty list.
        val profiles = model.profilesList?.let { prof ->
            val list = ArrayList(prof)
            val profileStore = profileRepository as ProfileStore

            val database = profileStore.database
            val defaultProfile = database.findByProfileId("0")

            defaultProfile?.let { default ->
                val features = model.defaultProfileFeatureFlags
                // Added only when profile "0" is stored, carrying the response's default feature
                // flags.
                list.add(default.copy(_featureFlags = features))
            }
            list
        }

        val result = profileUpdater.executeSuspending(profiles ?: emptyList())
        if (result is SuccessResult) {
            return result.data as ProfileChangeState?
        }
        return ProfileChangeState()
    }
}
