package app.powersaving3

import android.app.AlarmManager
import android.content.Context
import android.media.AudioManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.adhan2.SelviMexManager
import app.alarm.permission.AlarmPermissionManager
import app.database3.DatabaseTask
import app.date.Epoch
import app.location3.AppSettings
import app.reminder.LogType
import app.reminder.SentState
import app.util.AppUtils
import unnamed.BackgroundRunner
import network.NetworkUtils
import alarmlog.AlarmLogRepository
import com.prilavel.powersaving.data.model.remote.EncryptModel
import com.prilavel.powersaving.data.remote.PowerSavingLogWebService
import powersaving.permission.PermissionManager

class PowerSavingLogSender(
    val context: Context,
) {
    private val preferences = AppSettings.getInstance(context)

    /**
     * Does nothing without a network. Sends at most once a day, and only when there is something
     * to send and the config enables this log type.
     */
    fun sendLogsIfNeeded(logType: LogType) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            // 0 means logs were never sent, which skips the once-a-day check below.
            var lastSendLog =
                AppSettings.getInstance(context).prefs.getLong("last_send_log_date", 0L)
            // A missing preference counts as consent.
            val userAccept =
                AppSettings.getInstance(context).prefs.getBoolean("userAcceptSendLog", true)
            var hasLogToSend = false

            if (userAccept) {
                // Any enabled azan entry counts as something to send, and then the database isn't
                // queried.
                val hasEventLogToSend = AppSettings.getInstance(context).azanOn
                    .any { it }

                hasLogToSend = hasEventLogToSend

                if (!hasEventLogToSend) {
                    AppSettings.getInstance(context)
                    val appUtils = AppUtils()
                    val permissionManager =
                        PermissionManager(context)
                    val audioManager =
                        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    val alarmService = ContextCompat.getSystemService(context, AlarmManager::class.java)

                    val currentTime = AppUtils.currentTimeMillisInZone()
                    // Unsent rows except event_id 7. Future rows count only if already played
                    // (play_date not 0); past rows always count.
                    val query = "SELECT * FROM SelviMex " +
                            "WHERE send_status = ${SentState.NOT_SENT.value} " +
                            "AND event_id != 7 " +
                            "AND " +
                            "( " +
                            "(due_date >= $currentTime AND play_date != 0 ) " +
                            "OR " +
                            "(due_date<$currentTime)" +
                            ")"

                    val allNotSentLogs = AppUtils.getDatabase().rawQuery(query, null).let {
                        val result = arrayListOf<Any?>()
                        // An empty cursor has count 0, so the loop never reads a row and the list
                        // stays empty.
                        it.moveToFirst()
                        val count = it.count
                        for (i in 0 until count) {
                            AppUtils.readData(it).let { row ->
                                result.add(row)
                            }
                            it.moveToNext()
                        }

                        it.close()
                        result
                    }
                    hasLogToSend = allNotSentLogs.isNotEmpty()
                }
            }
            // Skipped when the last send, if any, falls on today.
            if (hasLogToSend
                && !(lastSendLog != 0L && Epoch(lastSendLog).isToday())
            ) {
                val sendLogConfig = AppSettings.getInstance(context).sendLogConfig
                val isSendLogActived = when (logType) {
                    LogType.POWER_SAVING_WARN_LOG -> sendLogConfig.powerSavingWarnLog == true
                    LogType.ADHAN_REPORT -> sendLogConfig.adhanReport == true
                    LogType.CALENDAR -> sendLogConfig.calendarPage == true
                    else -> sendLogConfig.baseActivity == true
                }

                // Below API level M (23), nothing is sent even when the log type is enabled.
                if (isSendLogActived && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val selviMexManager = SelviMexManager(
                        context,
                        AlarmPermissionManager(context)
                    )
                    // Old logs are pruned before the upload task is queued.
                    selviMexManager.deleteOldLogs()

                    AlarmLogRepository(context).deleteOldLogs()

                    val powerSavingLogWebService = PowerSavingLogWebService.newInstance(context)
                    BackgroundRunner()
                        .runAsync(
                            DatabaseTask(8, this, logType),
                        ) { modelEncrypt -> powerSavingLogWebService.sendAlarmLogs(modelEncrypt as EncryptModel) }
                }
            }
        }
    }
}
