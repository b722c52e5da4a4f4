/*
 * Writes the FCM send flag and collect-days count from the given config into the current profile's
 * AppConfigs row. It uses the updater's lazily built theme provider and DAO.
 */
package app.config2

import android.content.ContentValues
import app.db.AppConfigTable
import com.prilavel.update.data.model.FcmLogConfig

class FcmLogUpdateTask(
    private val config: FcmLogConfig,
    private val handler: SearchConfigUpdater,
) {

    suspend fun run() {
        val profileConfig = handler.themeProvider.value.currentTheme
        val provider = handler.configDao.value
        val sendLog = config.sendLog
        val daysCount = config.collectDays
        provider.database
        val values = ContentValues()
        values.put("SendFcmLog", sendLog)
        values.put("FcmCollectDays", daysCount)
        AppConfigTable.getDatabase().update("AppConfigs", values, "ProfileId LIKE ?", arrayOf(profileConfig.profileId))
    }

}
