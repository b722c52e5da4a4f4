/*
 * Applies a server account response locally: it marks the profile info as sent, saves the account
 * fields, then builds the profile list and passes it to ProfileChangeFlow. A null account and a
 * non-success result both yield an empty ProfileChangeState.
 */
package unnamed

import app.profile.ProfileStore

import com.prilavel.account.data.model.profile.ProfileModel

class ProfileInfoSync(
    val localStore: DataSourceOwner,
    val profileRepo: ScreenBinder,
    val syncer: ProfileChangeFlow
) {
    suspend fun syncProfile(account: AccountInfoResponseModel?): ProfileChangeFlow.ProfileChangeState {
        if (account == null) return ProfileChangeFlow.ProfileChangeState()

        (localStore as BillStore).apply {
            preferences.prefs.edit().apply {
                putBoolean("isProfileInfoSendToServer", true)
                apply()
            }
            // userId, mobileNo and imageUrl are not taken from the response; a missing username or
            // gender becomes an empty string, and a missing update time becomes 0.
            saveAccount(
                Account(
                    userId = 0L,
                    mobileNo = "",
                    imageUrl = "",
                    username = account.getUsername() ?: "",
                    gender = account.getGender() ?: "",
                    birthDate = account.getBirthDate(),
                    updateAt = account.getUpdatedAt() ?: 0L
                )
            )
        }

        val incoming = ArrayList<ProfileModel>()
        account.getProfileList()?.let {
            for (profile in it) {
                // A profile with key "default" or id "0" is replaced by its ProfileModel.copyAsNew
                // copy; every other profile is added unchanged.
                val placeToStore = if (
                    profile.getProfileKey() == "default" || profile.getProfileId() == "0"
                ) ProfileModel.copyAsNew(profile) else profile
                incoming.add(placeToStore)
            }
        }

        // If no incoming profile has id "0", the stored one is appended when it exists, so
        // computeChanges still sees it.
        if (incoming.none { it.getProfileId() == "0" }) {
            (profileRepo as ProfileStore).database.findByProfileId("0")?.let { incoming.add(it) }
        }

        val result = syncer.computeChanges(incoming)
        return if (result is Result2.Success) {
            result.value as ProfileChangeFlow.ProfileChangeState
        } else ProfileChangeFlow.ProfileChangeState()
    }
}
