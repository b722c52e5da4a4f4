/*
 * Reads the current profile and builds an AppConfig from the two FCM settings. It then updates
 * only the SendFcmLog and FcmCollectDays columns of rows whose ProfileId matches that profile.
 */
package unnamed

import android.content.ContentValues

/**
 * Writes the FCM log settings into the current profile's row of the
 * `AppConfigs` table.
 */
class AppConfigUpdateCoroutine(
    val config: FcmLogSettings,
    val holder: AppConfigTable
) {
    suspend operator fun invoke() {
        val profile = (holder.profileRepository.value as ProfileRepository).currentProfile()
        val repository = holder.appConfigRepository.value as AppConfigRepository

        val update = AppConfig(
            profileId = profile.id,
            sendFcmLog = config.sendFcmLog(),
            fcmCollectDays = config.fcmCollectDays()
        )
        (repository as AppConfigRepositoryImpl).database()
        // The id is a bound argument. Rows for other profiles are left unchanged, and update
        // inserts nothing when no row matches.
        val where = "ProfileId LIKE ?"
        val values = ContentValues()
        values.put("SendFcmLog", update.sendFcmLog)
        values.put("FcmCollectDays", update.fcmCollectDays)
        AppDatabase.writableDatabase().update("AppConfigs", values, where, arrayOf(update.profileId.toString()))
    }
}
