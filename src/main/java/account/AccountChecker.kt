package account

import app.date.Epoch
import app.profile.ProfileStore
import com.prilavel.account.data.model.profile.ProfileModel
import java.util.Calendar

/**
 * The profile-expiry check (the merged app.handler2.Dispatcher's kind 8, built over a
 * ProfileStore): the sound resolver and the account loader ask it whether the signed-in
 * account has run out. The selected profile is read from the Profiles table by its id.
 */
class AccountChecker(private val repository: ProfileStore) {

    /**
     * A login state of "0" (the active profile id of the settings, "0" when no account's
     * profile is selected) never counts as expired. A missing profile counts as expired.
     * The profile's expireDate is compared against the current time in milliseconds, so it must use the same
     * unit.
     */
    fun isAccountExpired(): Boolean {
        if (repository.preferences.getProfileId() == "0") {
            return false
        }
        val userId = repository.getProfileId2()
        val model: ProfileModel? = repository.database.findByProfileId(userId)
        var expired = true
        if (model != null) {
            val expireTime = model.expireDate
            val timeInMillis = Calendar.getInstance().timeInMillis
            Epoch(timeInMillis)
            expired = expireTime <= timeInMillis
        }
        return expired
    }
}
