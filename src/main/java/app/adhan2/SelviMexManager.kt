package app.adhan2

import unnamed.DbHelper
import com.prilavel.permission.notification.util.NotificationPermissionUtil

import unnamed.PowerSaveChecker
import unnamed.OverlayPermissionHelper

import android.app.AlarmManager
import android.content.ContentValues
import android.content.Context
import android.media.AudioManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.alarm.permission.AlarmPermissionManager
import app.calendar2.CalendarUtils
import app.location3.AppSettings
import app.reminder.NotificationChannelType
import app.reminder.SentState
import battery.BatteryOptimizationChecker
import unnamed.SystemUtils
import com.prilavel.powersaving.data.model.remote.CyvaTorModel
import powersaving.permission.PermissionManager
import java.util.Date

/**
 * Responsible for updating Adhan logs in the database.
 *
 * This class collects key runtime conditions such as permissions,
 * device state, and timing details, and persists them.
 *
 * @param mContext Context used for system services and permission checks.
 * @param permissionManager The [AlarmPermissionManager] used for the background display and auto-start checks.
 */
class SelviMexManager(
    @JvmField val mContext: Context,
    @JvmField val permissionManager: AlarmPermissionManager
) {

    /**
     * All preference reads in this class, both typed getters and raw keys, go through this single
     * AppSettings instance.
     */
    @JvmField
    val preferences: AppSettings = AppSettings.getInstance(mContext)

    private val logDatabase = DbHelper()

    private val timeHelper = CalendarUtils()

    @JvmField
    val notificationHelper = PermissionManager(mContext)

    private val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Nullable because ContextCompat can return null; updateLog then records exact-alarm
     * permission as not granted.
     */
    @JvmField
    val alarmManager: AlarmManager? =
        ContextCompat.getSystemService(mContext, AlarmManager::class.java)

    /** Every SelviMex row (the adhan logs), as the test menu's log page lists them. */
    fun getSelviMex(): ArrayList<CyvaTorModel> {
        val logs = ArrayList<CyvaTorModel>()
        val cursor = DbHelper.getDatabase().rawQuery("SELECT * FROM SelviMex", null)
        while (cursor.moveToNext()) {
            logs.add(DbHelper.fromCursor(cursor))
        }
        cursor.close()
        return logs
    }

    /**
     * Deletes old Adhan logs that exceed the configured retention period.
     */
    fun deleteOldLogs() {
        // Fallback used when "numberOfDaysForSaveLogs" has never been stored.
        val defaultNumberOfDays = 7
        val daysToKeep =
            preferences.prefs.getInt("numberOfDaysForSaveLogs", defaultNumberOfDays)
        // CalendarUtils.getMonth is the start of the given day.
        val currentDate = timeHelper.getMonth(System.currentTimeMillis())
        // The 24L makes the product a Long, so a large day count cannot overflow Int. Example: 7
        // days gives 604,800,000 ms back from the start of today. With 0 days the cutoff is the
        // start of today itself.
        val date = currentDate - daysToKeep * 24L * 60 * 60 * 1000
        val oldestLogDate = Date(date).time

        try {
            // The condition is <=, so a log due exactly at the cutoff is deleted too. A failing
            // delete is only printed, and the caller carries on.
            DbHelper.getDatabase().delete(
                "SelviMex",
                "due_date <= $oldestLogDate",
                null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates a log entry in the database with key system and event information.
     *
     * @param eventId The ID of the event associated with the log.
     * @param timeStamp Due time of the Adhan, used to compute the delay and to find the log entry.
     * @param playMode Specifies how the Adhan is played (notification or full screen).
     */
    fun updateLog(
        eventId: Int,
        timeStamp: Long,
        playMode: NotificationChannelType
    ) {
        // Milliseconds between the due time and now. It is negative if the Adhan plays early.
        // toInt() wraps when the gap is beyond about 24.8 days.
        val delay = (System.currentTimeMillis() - timeStamp).toInt()
        // This is a second clock read, so it can differ by a few ms from the one used for delay.
        val timeStamp1 = System.currentTimeMillis()
        val city = preferences.getCity()
        val overDisplay = OverlayPermissionHelper.checkOverlayPermission(mContext)
        val overBattery = BatteryOptimizationChecker.isIgnoringBatteryOptimizations(mContext)
        val notificationPermission = NotificationPermissionUtil.isEnabled()
        // Before Android 12 (S) exact alarms need no grant, so they count as allowed. A null
        // AlarmManager counts as not allowed.
        val scheduleExactAlarmPermission =
            alarmManager?.run { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) canScheduleExactAlarms() else true }
                ?: false
        val fullScreenPermission = permissionManager.canUseFullScreenIntent()
        // Nullable result; null is stored as 0, the same as false.
        val backgroundAutoStartPermission: Boolean? =
            SystemUtils.isAutoStartPermitted(permissionManager.context)
        val backgroundAutoStart = permissionManager.isAutoStartEnabled()
        val powerMode = PowerSaveChecker.isPowerSaveModeOn(mContext)
        val playInSilentMode = preferences.prefs.getBoolean("ply_silent_av", true)
        val deviceSilentState = audioManager.ringerMode
        // Reads the stream the Adhan plays on: the notification stream for NOTIFICATION, music for
        // FULL_SCREEN. The when is exhaustive, so a new play mode needs its own branch here.
        val mediaVolume = when (playMode) {
            NotificationChannelType.NOTIFICATION -> audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
            NotificationChannelType.FULL_SCREEN -> audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }

        // Booleans go into the model as 1/0 because the columns hold integers.
        val model = CyvaTorModel(
            eventId,
            delay,
            timeStamp1,
            timeStamp,
            city,
            if (overDisplay) 1 else 0,
            if (overBattery) 1 else 0,
            if (notificationPermission) 1 else 0,
            if (scheduleExactAlarmPermission) 1 else 0,
            if (fullScreenPermission) 1 else 0,
            if (backgroundAutoStartPermission == true) 1 else 0,
            if (backgroundAutoStart) 1 else 0,
            if (powerMode == true) 1 else 0,
            if (playInSilentMode) 1 else 0,
            deviceSilentState,
            mediaVolume,
            playMode.value,
            false
        )

        // Matches the row already written for this due time and event. This is an update only, so
        // if no row matches, nothing is stored.
        val where = "due_date = " + model.dueDate + " and event_id = " + model.eventId
        // Only these columns are rewritten. due_date and event_id stay as the row key, and
        // isGroupDelivered is never written here.
        val values = ContentValues()
        values.put("delay", model.delay)
        values.put("play_date", model.playDate)
        values.put("city", model.city)
        values.put("display_permission", model.displayPermission)
        values.put("battery_permission", model.batteryPermission)
        values.put("notification_permission", model.notificationPermission)
        values.put("schedule_exact_alarm_permission", model.scheduleExactAlarmPermission)
        values.put("full_screen_permission", model.fullScreenPermission)
        values.put("display_on_background", model.displayInBackgroundPermission)
        values.put("background_auto_start", model.backgroundAutoStartPermission)
        values.put("power_mode", model.powerMode)
        values.put("play_in_silent_mode", model.playInSilentMode)
        values.put("device_silent_state", model.deviceSilentState)
        values.put("media_volume", model.mediaVolume)
        values.put("play_mode", model.playMode)
        // The affected-row count is ignored. Unlike deleteOldLogs, this call has no try, so an
        // exception also skips the sync below.
        DbHelper.getDatabase().update("SelviMex", values, where, null)
        // Runs only after the row has been updated.
        notificationHelper.syncPermissions()
    }

    /**
     * After a successful upload: the rows the upload took (not sent yet, and already due, or due
     * later but already played) are marked sent; a row due later and not played stays unsent.
     */
    fun updateSendStatus() {
        val startOfToday = timeHelper.getMonth(System.currentTimeMillis())
        val values = ContentValues()
        values.put("send_status", SentState.SENT.value)
        DbHelper.getDatabase().update(
            "SelviMex",
            values,
            "send_status = ? AND ((due_date >= ? AND play_date != 0) OR (due_date < ?))",
            arrayOf(SentState.NOT_SENT.value.toString(), startOfToday.toString(), startOfToday.toString())
        )
    }
}
