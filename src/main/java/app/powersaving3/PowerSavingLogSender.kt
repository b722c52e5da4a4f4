/*
 * Decides whether power-saving logs should be uploaded and, if so, builds and sends them.
 * sendLogsIfNeeded gates on several checks in turn: network access, stored user consent, having
 * something to report, a once-per-day check against last_send_log_date, and a per-page switch in
 * sendLogConfig. It then prunes old logs and gives buildRequest to a BackgroundRunner, whose
 * result goes to PowerSavingLogWebService. buildRequest reads the stored log body config and adds
 * only the sections that config enables. Both methods read shared state from AppSettings
 * preferences and from the SelviMex and AppAlarmLog databases.
 */
package app.powersaving3

import unnamed.DbHelper
import android.app.AlarmManager
import android.content.Context
import android.media.AudioManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.adhan2.SelviMexManager
import app.alarm.permission.AlarmPermissionManager
import app.date.Epoch
import app.location3.AppSettings
import app.reminder.LogType
import app.reminder.SentState
import unnamed.BackgroundRunner
import network.NetworkUtils
import alarmlog.AlarmLogRepository
import com.prilavel.powersaving.data.model.remote.EncryptModel
import com.prilavel.powersaving.data.remote.PowerSavingLogWebService
import powersaving.permission.PermissionManager
import android.app.usage.UsageStatsManager
import android.util.Base64
import app.adhan3.AdhanAlarmManager
import unnamed.AppAlarmLogHelper
import com.google.gson.Gson
import com.prilavel.powersaving.data.model.remote.AlarmLogModel
import com.prilavel.powersaving.data.model.remote.AzanReportSummeryModel
import com.prilavel.powersaving.data.model.remote.CyvaTorModel
import com.prilavel.powersaving.data.model.remote.LogRequestModel
import com.prilavel.update.data.model.LogBodyConfigModel
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.TimeZone
import unnamed.EncryptionUtil
import unnamed.EncryptionUtil.KeySource as RequestPriority

class PowerSavingLogSender(
    val context: Context,
) {
    /**
     * This is the settings instance used by the report summary section; the other reads call
     * AppSettings.getInstance each time.
     */
    private val preferences = AppSettings.getInstance(context)

    fun sendLogsIfNeeded(logType: LogType) {
        // Without a network nothing is checked or sent, so the method does nothing while offline.
        if (NetworkUtils.isNetworkAvailable(context)) {

            // Zero means no send has been recorded, which lets the once-per-day check below pass.
            var lastSendLog =
                AppSettings.getInstance(context).prefs.getLong("last_send_log_date", 0L)
            // Consent defaults to true when the key has never been stored; when it is false,
            // hasLogToSend stays false and nothing is sent.
            val userAccept =
                AppSettings.getInstance(context).prefs.getBoolean("userAcceptSendLog", true)
            var hasLogToSend = false

            if (userAccept) {
                // Any enabled azanOn entry counts as having logs and skips the database lookup; an
                // empty or all-false list falls through to the query.
                val hasEventLogToSend = AppSettings.getInstance(context).azanOn
                    .any { it }

                hasLogToSend = hasEventLogToSend

                if (!hasEventLogToSend) {
                    AppSettings.getInstance(context)
                    val appUtils = DbHelper()
                    val permissionManager =
                        PermissionManager(context)
                    val audioManager =
                        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    val alarmService = ContextCompat.getSystemService(context, AlarmManager::class.java)

                    // The cutoff is the start of today in the device time zone, not the current
                    // instant.
                    val currentTime = Epoch(System.currentTimeMillis()).startOfDay(TimeZone.getDefault()).millis
                    // Selects unsent rows other than event_id 7 that are either due at or after
                    // today's start and already played (play_date not 0), or due before today.
                    // Example, with today starting at T: a row due at T+1h with play_date 0 is
                    // skipped, while a row due at T-1h is taken whether played or not.
                    val query = "SELECT * FROM SelviMex " +
                            "WHERE send_status = ${SentState.NOT_SENT.value} " +
                            "AND event_id != 7 " +
                            "AND " +
                            "( " +
                            "(due_date >= $currentTime AND play_date != 0 ) " +
                            "OR " +
                            "(due_date<$currentTime)" +
                            ")"

                    // Reads exactly count rows, moving the cursor forward after each, and closes
                    // the cursor afterwards; with zero rows the loop body never runs and the list
                    // stays empty.
                    val allNotSentLogs = DbHelper.getDatabase().rawQuery(query, null).let {
                        val result = arrayListOf<Any?>()
                        it.moveToFirst()
                        val count = it.count
                        for (i in 0 until count) {
                            DbHelper.fromCursor(it).let { row ->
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
            // Sends at most once per calendar day: the check passes when the stored date is zero
            // or falls on an earlier day. Example: a lastSendLog from yesterday passes, while one
            // from this morning blocks the send.
            if (hasLogToSend
                && !(lastSendLog != 0L && Epoch(lastSendLog).isToday())
            ) {
                val sendLogConfig = AppSettings.getInstance(context).sendLogConfig
                // Each page type has its own switch, and comparing with true treats a null flag as
                // off; every other log type uses the baseActivity switch.
                val isSendLogActived = when (logType) {
                    LogType.POWER_SAVING_WARN_LOG -> sendLogConfig.powerSavingWarnLog == true
                    LogType.ADHAN_REPORT -> sendLogConfig.adhanReport == true
                    LogType.CALENDAR -> sendLogConfig.calendarPage == true
                    else -> sendLogConfig.baseActivity == true
                }

                // Even with the switch on, nothing is sent below API level 23 (M).
                if (isSendLogActived && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val selviMexManager = SelviMexManager(
                        context,
                        AlarmPermissionManager(context)
                    )
                    // Old entries are pruned from both log stores before the background request
                    // build is started.
                    selviMexManager.deleteOldLogs()

                    AlarmLogRepository(context).deleteOldLogs()

                    val powerSavingLogWebService = PowerSavingLogWebService.newInstance(context)
                    // buildRequest(logType) is the background work; the second lambda casts its
                    // result back to EncryptModel and posts it with sendAlarmLogs.
                    BackgroundRunner()
                        .runAsync(
                            { buildRequest(logType) },
                        ) { modelEncrypt -> powerSavingLogWebService.sendAlarmLogs(modelEncrypt as EncryptModel) }
                }
            }
        }
    }

    /**
     * The power-saving log request for the page that asks for it (logType): the sections that
     * the stored log body config enables (unsent adhan logs with their city encoded, unsent adhan
     * setting and permission changes, unsent alarm logs, the app open count, the standby bucket,
     * the azan report summary once its counts reach the threshold), as one encrypted model.
     */
    private fun buildRequest(logType: LogType): EncryptModel {
        val request = LogRequestModel()
        request.setFromPage(logType.value)
        val ctx = context
        val appSettings = AppSettings.getInstance(ctx)
        val logBodyConfigModel = Gson().fromJson(
            appSettings.prefs.getString("log_body_config", ""),
            LogBodyConfigModel::class.java
        )

        // When the stored JSON parses to null, a default config is used, and its flags then decide
        // every section below.
        val config = logBodyConfigModel ?: LogBodyConfigModel()
        if (config.getAzan()) {
            AppSettings.getInstance(ctx)
            DbHelper()
            TimeZone.getDefault()
            TimeZone.getDefault()
            PermissionManager(ctx)

            val audio = ctx.getSystemService("audio") as AudioManager
            val alarm = ContextCompat.getSystemService(ctx, AlarmManager::class.java)

            // Uses the same start-of-today cutoff and date rule as the check in sendLogsIfNeeded,
            // but without the event_id filter, so rows skipped there can be included here.
            val systemTime = Epoch(System.currentTimeMillis()).startOfDay(TimeZone.getDefault()).millis
            val selectSelviMex =
                "SELECT * FROM SelviMex WHERE send_status = " + SentState.NOT_SENT.value + " AND ( (due_date>=" + systemTime + " AND play_date != 0 )OR (due_date<" + systemTime + "))"

            val cursor = DbHelper.getDatabase().rawQuery(selectSelviMex, null)

            cursor.moveToFirst()
            val cyvaTorModels = ArrayList<CyvaTorModel>()
            var i = 0

            // Walks exactly getCount rows; fromCursor must yield a model for each one, because the
            // non-null assertion throws otherwise.
            while (i < cursor.getCount()) {
                val adhans = DbHelper.fromCursor(cursor)!!
                cyvaTorModels.add(adhans)
                cursor.moveToNext()
                i++
            }

            cursor.close()

            // Each city is Base64-encoded from its UTF-8 bytes, stripped of the line breaks that
            // Base64.DEFAULT inserts, then URL-encoded so that '+', '/' and '=' become percent
            // escapes. Example: the city "a" gives YQ== and then YQ%3D%3D. The models are changed
            // in place before they are attached to the request.
            for (item in cyvaTorModels) {
                val bValue = item.getCity()
                var aValue: String?
                try {
                    aValue = URLEncoder.encode(
                        Base64.encodeToString(bValue.toByteArray(), Base64.DEFAULT).replace("\n", ""),
                        "utf-8"
                    )
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    // If encoding throws, the city is sent as null and the row is kept.
                    aValue = null
                }
                item.setCity(aValue)
            }
            request.setCyvaTor(cyvaTorModels)
        }
        if (config.getAzanSettingsHistory()) {
            val logRepository = AdhanAlarmManager(ctx).logRepository
            // Reads only adhan setting changes still marked NOT_SENT, through the adhan alarm
            // manager's log repository.
            val selectAdhanSettingLog =
                "SELECT * FROM AdhanSettingLog WHERE send_status = " + SentState.NOT_SENT.value

            request.setAdhanSettingLogs(logRepository.queryCyvaTor(selectAdhanSettingLog))
        }
        if (config.getPermissionSettingHistory()) {
            val permissionManager = PermissionManager(ctx)
            // Unsent permission changes are taken directly from PermissionManager.
            val unsentLogs = permissionManager.getUnsentLogs()
            request.setPermissionHistoryLogs(unsentLogs)
        }
        if (config.getAlarmHistory()) {
            AppAlarmLogHelper()
            AppSettings.getInstance(ctx)
            // This table names its status column sendStatus, unlike send_status in the SelviMex
            // and AdhanSettingLog queries.
            val selectAlarmLog =
                "SELECT * FROM AppAlarmLog WHERE sendStatus = " + SentState.NOT_SENT.value

            val models = ArrayList<AlarmLogModel>()
            val cursor = AppAlarmLogHelper.getDatabase().rawQuery(selectAlarmLog, null)
            cursor.moveToFirst()
            var i = 0
            // Uses the same count-bounded cursor walk as above, with readAlarmLog turning each row
            // into an AlarmLogModel.
            while (i < cursor.getCount()) {
                models.add(AppAlarmLogHelper.readAlarmLog(cursor))
                cursor.moveToNext()
                i++
            }
            cursor.close()
            request.setSetAlarmsHistory(models)
        }
        if (config.getAppOpenCount()) {
            // The count is zero when the open count was never stored.
            request.setOpenAppCount(AppSettings.getInstance(ctx).prefs.getInt("app_open_count", 0))
        }
        if (config.getAppBucket()) {
            // UsageStatsManager is requested only on API 28 (P) and above; on older devices the
            // bucket is sent as 0.
            val usageStats: UsageStatsManager? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ctx.getSystemService("usagestats") as UsageStatsManager?
            } else {
                null
            }
            // Buckets below 10 are raised to 10, so a reported 5 is sent as 10 while 40 stays 40.
            val standbyBucket = if (usageStats != null) java.lang.Math.max(
                usageStats.getAppStandbyBucket(),
                10
            ) else 0
            request.setAppBucket(standbyBucket)
        }
        if (config.getAzanReportSummery()) {
            val powerSavingStore = preferences
            val lastReportAzanNotPlay =
                powerSavingStore.prefs.getInt("lastReportAzanNotPlay", 0)
            // The summary is attached only when the delay and not-played counts together reach the
            // configured fault count. Example: delay 2 plus notPlay 1 gives 3, which passes a
            // fault count of 3 but not one of 4.
            val savings =
                (powerSavingStore.prefs.getInt("lastReportAzanDelay", 0) + lastReportAzanNotPlay >= powerSavingStore.alarmReportConfig
                    .getFaultCount())

            if (savings) {
                val azanReportSummeryModel = AzanReportSummeryModel()
                azanReportSummeryModel.setDelay(
                    powerSavingStore.prefs.getInt("lastReportAzanDelay", 0)
                )
                azanReportSummeryModel.setNotPlay(
                    powerSavingStore.prefs.getInt("lastReportAzanNotPlay", 0)
                )
                // The missed figure is read from the lastReportAzanRegistered key.
                azanReportSummeryModel.setMissed(
                    powerSavingStore.prefs.getInt("lastReportAzanRegistered", 0)
                )
                azanReportSummeryModel.setPlayed(
                    powerSavingStore.prefs.getInt("lastReportAzanPlayed", 0)
                )
                // The date is the time of the last power-saving warning, or zero if none was
                // stored.
                azanReportSummeryModel.setDate(
                    powerSavingStore.prefs.getLong("lastShowingAzanPowerSavingWarning", 0L)
                )
                azanReportSummeryModel.setRatio(powerSavingStore.azanReportDurationCoefficient)
                request.setAdhanReportSummery(azanReportSummeryModel)
            }
        }
        // Every enabled section is serialized into one JSON body, encrypted at OTHER priority.
        val requestJson = Gson().toJson(request)
        return EncryptionUtil.encodeParam(requestJson, ctx, RequestPriority.OTHER)
    }
}
