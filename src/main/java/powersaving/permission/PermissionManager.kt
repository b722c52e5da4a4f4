/*
 * Keeps a local history of permission and power settings in a PermissionsLog table and tells
 * callers whether each one is recorded as set. Construction creates the table if it is missing.
 * checkPermission answers from the newest row for a permission and, when there is none, writes a
 * first row from a live check. syncPermissions compares each recorded state with a fresh live
 * check and appends a row on change. Every row goes through savePermissionLog as not sent, and
 * getUnsentLogs and updateIsSendOfPermissionLogs let an uploader read and mark those rows.
 */
package powersaving.permission

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import unnamed.PowerSaveChecker
import unnamed.OverlayPermissionHelper

import battery.BatteryOptimizationChecker
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import app.alarm.permission.AlarmPermissionManager
import app.date.Epoch
import app.reminder.PermissionType
import app.reminder.SentState
import app.reminder.SetState
import unnamed.SystemUtils
import unnamed.PermissionsLogDb
import com.prilavel.powersaving.data.model.remote.PermissionsLogModel
import java.util.Calendar

class PermissionManager(private val context: Context) {
    /**
     * Its isAutoStartEnabled answers BACKGROUND_AUTO_START, and its context, not this class's, is
     * what DISPLAY_IN_BACKGROUND passes to SystemUtils.
     */
    private val autoStartChecker = AlarmPermissionManager(context)
    /**
     * May be null; getExactAlarmStatus then reports NOT_SET.
     */
    private val alarmManager =
        ContextCompat.getSystemService(context, AlarmManager::class.java)

    @JvmField
    val permissionLog = PermissionsLogDb()

    init {
        val db = PermissionsLogDb.getDatabase()
        try {
            // IF NOT EXISTS keeps a second construction from failing on the existing table; state
            // and send_status default to 0.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS PermissionsLog(" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "permission_id  integer ," +
                        "state  integer DEFAULT 0," +
                        "date  long DEFAULT 0, " +
                        "send_status integer DEFAULT 0" +
                        ")"
            )
        } catch (e: Exception) {
            // A failure here is only printed, so construction still succeeds.
            e.printStackTrace()
        }
    }

    /**
     * Only the newest row decides the answer, so a recorded state stays in force until a later row
     * replaces it; a permission with no row yet yields false on this call, whatever its live
     * state.
     */
    fun checkPermission(permission: PermissionType): Boolean {
        val permissionLog = PermissionsLogDb.getLatestForPermission(permission.id)
        if (permissionLog != null) {
            return permissionLog.state == SetState.SET.status
        } else {
            // no log yet: record the current state and report it as not set
            when (permission) {
                // For POWER_MODE, SET means power saving is switched on, not that a permission was
                // granted.
                PermissionType.POWER_MODE -> {
                    savePermissionLog(
                        permission.id,
                        if (PowerSaveChecker.isPowerSaveModeOn(context)) SetState.SET.status else SetState.NOT_SET.status
                    )
                }

                PermissionType.NOTIFICATION_PERMISSION -> {
                    savePermissionLog(
                        permission.id,
                        if (NotificationPermissionUtil.isEnabled()) SetState.SET.status else SetState.NOT_SET.status
                    )
                }

                PermissionType.ACTION_MANAGE_OVERLAY_PERMISSION -> {
                    savePermissionLog(
                        permission.id,
                        if (OverlayPermissionHelper.checkOverlayPermission(context)) SetState.SET.status else SetState.NOT_SET.status
                    )
                }

                PermissionType.IGNORE_BATTERY_OPTIMIZATION -> {
                    savePermissionLog(
                        permission.id,
                        if (BatteryOptimizationChecker.isIgnoringBatteryOptimizations(context)) SetState.SET.status else SetState.NOT_SET.status
                    )
                }

                PermissionType.SCHEDULE_EXACT_ALARM_PERMISSION -> {
                    savePermissionLog(permission.id, getExactAlarmStatus())
                }

                PermissionType.FULL_SCREEN_PERMISSION -> {
                    savePermissionLog(permission.id, getFullScreenStatus())

                }

                // The == true comparison turns a null or false answer into NOT_SET.
                PermissionType.DISPLAY_IN_BACKGROUND -> {
                    savePermissionLog(
                        permission.id,
                        if (SystemUtils.isAutoStartPermitted(autoStartChecker.context) == true) SetState.SET.status else SetState.NOT_SET.status
                    )
                }

                PermissionType.BACKGROUND_AUTO_START -> {
                    savePermissionLog(
                        permission.id,
                        if (autoStartChecker.isAutoStartEnabled()) SetState.SET.status else SetState.NOT_SET.status
                    )
                }
            }
            return false
        }
    }


    /**
     * Each call appends a new row stamped with the current wall-clock time in milliseconds and
     * marked NOT_SENT; nothing is overwritten, so the history grows by one row per recorded state.
     */
    fun savePermissionLog(permId: Int, state: Int) {
        val timeInMillis = Calendar.getInstance().timeInMillis
        val epoch = Epoch(timeInMillis)
        val permissionsLogModel =
            PermissionsLogModel(permId, state, timeInMillis, SentState.NOT_SENT.value)
        permissionLog.savePermissionLog(permissionsLogModel)
    }

    fun getFullScreenStatus(): Int {
        // Below API 34 (UPSIDE_DOWN_CAKE) the answer is SET without asking; from 34 on, a missing
        // NotificationManager also counts as SET through the elvis default.
        val canUseFullScreenIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ContextCompat.getSystemService(
                context,
                NotificationManager::class.java
            )?.canUseFullScreenIntent() ?: true
        } else {
            true
        }
        return if (canUseFullScreenIntent) SetState.SET.status else SetState.NOT_SET.status
    }

    fun getExactAlarmStatus(): Int {
        // A null AlarmManager gives NOT_SET on any version; with a manager, below API 31 (S) the
        // answer is SET, and from 31 on it follows canScheduleExactAlarms.
        return if (alarmManager != null && if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) alarmManager.canScheduleExactAlarms() else true)
            SetState.SET.status else SetState.NOT_SET.status
    }
    /** Every PermissionsLog row, oldest first, as the test menu's log page lists them. */
    fun getPermissionLog(): ArrayList<PermissionsLogModel> {
        val logs = ArrayList<PermissionsLogModel>()
        val cursor = PermissionsLogDb.getDatabase().rawQuery("SELECT * FROM PermissionsLog ORDER BY id", null)
        // moveToNext starts before the first row, so each row is read once in id order and an
        // empty table yields an empty list.
        while (cursor.moveToNext()) {
            logs.add(PermissionsLogDb.readRecord(cursor))
        }
        cursor.close()
        return logs
    }

    fun getUnsentLogs(): ArrayList<PermissionsLogModel> {
        return permissionLog.getUnsentPermissionLogs()
    }

    /** After a successful upload: the permission rows sent so far are marked sent. */
    fun updateIsSendOfPermissionLogs() {
        permissionLog.updateSendStatus()
    }
    /**
     * For each permission, the recorded answer from checkPermission is compared with a fresh live
     * check, and a row with the live state is appended only when they differ. For example, overlay
     * recorded as SET, then revoked: true != false, so a NOT_SET row is added, and the next sync
     * finds them equal and writes nothing.
     */
    fun syncPermissions() {
            if (checkPermission(PermissionType.ACTION_MANAGE_OVERLAY_PERMISSION) != OverlayPermissionHelper.checkOverlayPermission(context)
            ) {
                savePermissionLog(
                    PermissionType.ACTION_MANAGE_OVERLAY_PERMISSION.id,
                    if (OverlayPermissionHelper.checkOverlayPermission(context)) SetState.SET.status else SetState.NOT_SET.status
                )
            }

            if (checkPermission(PermissionType.IGNORE_BATTERY_OPTIMIZATION) != BatteryOptimizationChecker.isIgnoringBatteryOptimizations(
                    context
                )
            ) {
                savePermissionLog(
                    PermissionType.IGNORE_BATTERY_OPTIMIZATION.id,
                    if (BatteryOptimizationChecker.isIgnoringBatteryOptimizations(context)) SetState.SET.status else SetState.NOT_SET.status
                )
            }


            if (checkPermission(PermissionType.NOTIFICATION_PERMISSION) != NotificationPermissionUtil.isEnabled()) {
                savePermissionLog(
                    PermissionType.NOTIFICATION_PERMISSION.id,
                    if (NotificationPermissionUtil.isEnabled()) SetState.SET.status else SetState.NOT_SET.status
                )
            }

            // The live side repeats getExactAlarmStatus's version test so the comparison matches
            // the status that would be saved.
            if (checkPermission(PermissionType.SCHEDULE_EXACT_ALARM_PERMISSION) != (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) alarmManager!!.canScheduleExactAlarms() else true)) {
                savePermissionLog(
                    PermissionType.SCHEDULE_EXACT_ALARM_PERMISSION.id,
                    getExactAlarmStatus()
                )
            }

            if (checkPermission(PermissionType.POWER_MODE) != PowerSaveChecker.isPowerSaveModeOn(context)) {
                savePermissionLog(
                    PermissionType.POWER_MODE.id,
                    if (PowerSaveChecker.isPowerSaveModeOn(context)) SetState.SET.status else SetState.NOT_SET.status
                )
            }

            if (checkPermission(PermissionType.FULL_SCREEN_PERMISSION) != (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ContextCompat.getSystemService(
                    context,
                    NotificationManager::class.java
                )?.canUseFullScreenIntent() ?: true else true)
            ) {
                savePermissionLog(
                    PermissionType.FULL_SCREEN_PERMISSION.id,
                    getFullScreenStatus()
                )
            }

            // true == maps a null result to false, matching the NOT_SET that would be saved for
            // it.
            if (checkPermission(PermissionType.DISPLAY_IN_BACKGROUND) != (true == SystemUtils.isAutoStartPermitted(
                    autoStartChecker.context
                ))
            ) {
                savePermissionLog(
                    PermissionType.DISPLAY_IN_BACKGROUND.id,
                    if ((true == SystemUtils.isAutoStartPermitted(autoStartChecker.context))) SetState.SET.status else SetState.NOT_SET.status
                )
            }

            if (checkPermission(PermissionType.BACKGROUND_AUTO_START) != (true == autoStartChecker.isAutoStartEnabled())) {
                savePermissionLog(
                    PermissionType.BACKGROUND_AUTO_START.id,
                    if (autoStartChecker.isAutoStartEnabled()) SetState.SET.status else SetState.NOT_SET.status
                )
            }

    }


}
