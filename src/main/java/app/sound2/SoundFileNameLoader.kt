package app.sound2

import account.AccountChecker
import android.content.Context
import app.database2.DlDatabase
import app.datastore.flow.ProfileStore as ProfileSoundStore
import app.profile.ProfileStore
import com.prilavel.database.room.ApplicationDatabase

/**
 * The sound files' names that SoundFileResolver looks up (the loader the app component builds for
 * it): a built-in sound's file is the e_name of its row in the sound database (mth.dl: moazen_tbl
 * for the azan, remind_tbl for the reminders), the custom sound's the enName of its custom_sounds
 * row (the name it was uploaded under). The profiles, the account's expiry check and the
 * profiles' sound choices are read by the resolver through it.
 */
class SoundFileNameLoader(
    @JvmField val context: Context,
    @JvmField val profileStore: ProfileStore,
    @JvmField val expiryCheck: AccountChecker,
    @JvmField val soundStore: ProfileSoundStore,
) {
    /** The file name of built-in sound [id]: an azan's for [index] 0, a reminder's otherwise; null when the row is missing. */
    fun getFileName(id: Int, index: Int): String? {
        val database = DlDatabase.getInstance(context).openDatabase() ?: return null
        val query = if (index == 0) "SELECT e_name FROM moazen_tbl WHERE id_moazen = ?"
        else "SELECT e_name FROM remind_tbl WHERE id_remind = ?"
        database.rawQuery(query, arrayOf(id.toString())).use { cursor ->
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0).trim() else null
        }
    }

    /** The file name of custom sound [id]; null when it is not stored. */
    fun getCustomFileName(id: Int): String? {
        val database = ApplicationDatabase.getInstance(context).openHelper.readableDatabase
        database.query("SELECT enName FROM custom_sounds WHERE id = ?", arrayOf<Any>(id)).use { cursor ->
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        }
    }
}
