/*
 * Decides whether alarms and azan can be scheduled by checking notification permission, exact
 * alarms, full-screen intents and, on Xiaomi devices, autostart. ensurePermission answers through
 * its callback and uses hasAllPermissions as its gate. When something is missing, it opens
 * AzanAndAlarmsPermissionsActivity or shows a dialog about the azan channel. checkPermissions
 * reads each result separately for the permission screen. The permissionRequested flag changes how
 * later ensurePermission calls on the same instance behave.
 */
package app.alarm.permission

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import unnamed.SystemUtils
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity

import com.prilavel.badesaba.R

import autostart.AutoStartState


import app.permissions.PermissionsUiState

import java.lang.reflect.Method

class AlarmPermissionManager(val context: Context) {

    /**
     * Becomes true once this instance has launched the permission screen; nothing here sets it
     * back to false.
     */
    private var permissionRequested: Boolean = false

    fun ensurePermission(
        activity: FragmentActivity,
        isAzanAlarmsNeed: Boolean,
        callback: (Boolean) -> Unit
    ) {
        // Each path below invokes callback exactly once, always before any dialog or activity
        // starts, so the caller gets false without waiting for the user.
        if (isAzanAlarmsNeed && !hasAllPermissions()) {
            // Once the screen has been shown, only notifications being on and the azan channel
            // matter here; a still-missing exact-alarm, full-screen or autostart permission no
            // longer blocks.
            if (NotificationPermissionUtil.isEnabled() && permissionRequested) {
                val azanChannelId = activity.getString(R.string.alarmAzanChannel)
                if (NotificationPermissionUtil.isChannelEnabled(azanChannelId)) {
                    callback.invoke(true)
                } else {
                    callback.invoke(false)
                    val message = activity.getString(R.string.alarm_need_permission_for_portrait)
                    NotificationPermissionUtil.showPermissionNeededDialog(activity, message)
                }
            } else {
                callback.invoke(false)
                // Marks the request so that the next call with notifications enabled checks the
                // channel instead of reopening the screen.
                permissionRequested = true
                activity.startActivity(Intent(context, AzanAndAlarmsPermissionsActivity::class.java))
            }
        } else {
            // Reached when azan alarms aren't needed or every permission is held; even then the
            // azan channel can be off, so it is checked on its own.
            if (isAzanAlarmsNeed) {
                val azanChannelId = activity.getString(R.string.alarmAzanChannel)
                if (!NotificationPermissionUtil.isChannelEnabled(azanChannelId)) {
                    callback.invoke(false)
                    val message = activity.getString(R.string.alarm_need_permission_for_portrait)
                    NotificationPermissionUtil.showPermissionNeededDialog(activity, message)
                    return
                }
            }
            callback.invoke(true)
        }
    }

    /**
     * Runs the checks in order and returns false at the first one that fails.
     */
    fun hasAllPermissions(): Boolean {
        if (!NotificationPermissionUtil.isEnabled()) return false

        val context = this.context
        val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
        // A missing AlarmManager counts as not allowed; below API 31 exact alarms need no grant,
        // so they count as allowed.
        val hasExactAlarm = if (alarmManager == null) {
            false
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager.canScheduleExactAlarms()
        } else {
            true
        }
        if (!hasExactAlarm) return false

        if (!canUseFullScreenIntent()) return false

        // Off Xiaomi devices (isXiaomiDevice false) the remaining checks are skipped. The autostart check
        // applies only on Android 15 and later.
        return !SystemUtils.isXiaomiDevice() || (
            SystemUtils.isAutoStartPermitted(context) != false &&
                (
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM ||
                        isAutoStartEnabled()
                    )
            )
    }

    /**
     * On MIUI reads the app's autostart setting through the hidden AppOpsUtils;
     * elsewhere, or when the setting can't be read, counts as enabled.
     */
    fun isAutoStartEnabled(): Boolean {
        val context = this.context
        var autoStartEnabled = true
        try {
        // Reads the property by reflection on the hidden SystemProperties class; a failed lookup
        // or a non-String result throws into the outer catch, leaving true.
        val systemProperties = Class.forName("android.os.SystemProperties")
        val miuiVersion = systemProperties.getMethod("get", String::class.java)
            .invoke(systemProperties, "ro.miui.ui.version.code") as String

        if (!TextUtils.isEmpty(miuiVersion)) {
            val appOpsUtils: Class<*>? = try {
                Class.forName("android.miui.AppOpsUtils")
            } catch (e: ClassNotFoundException) {
                null
            }
            val state = if (appOpsUtils == null) {
                AutoStartState.NO_INFO
            } else {
                val getAutoStart: Method? = try {
                    // Made accessible because it is reflected; it is then invoked with a null
                    // receiver, as a static method.
                    appOpsUtils.getDeclaredMethod(
                        "getApplicationAutoStart",
                        Context::class.java,
                        String::class.java
                    ).also { it.isAccessible = true }
                } catch (e: NoSuchMethodException) {
                    null
                }
                if (getAutoStart == null) {
                    AutoStartState.NO_INFO
                } else {
                    // A result of 0 means enabled and 1 means disabled; any other number, or a
                    // non-Int, becomes UNEXPECTED_RESULT.
                    when (getAutoStart.invoke(null, context, context.packageName) as? Int) {
                        0 -> AutoStartState.ENABLED
                        1 -> AutoStartState.DISABLED
                        else -> AutoStartState.UNEXPECTED_RESULT
                    }
                }
            }
            // Only a definite answer replaces the default: NO_INFO and UNEXPECTED_RESULT leave
            // true, while a result of 1 gives DISABLED and the method returns false.
            if (state == AutoStartState.ENABLED || state == AutoStartState.DISABLED) {
                autoStartEnabled = state == AutoStartState.ENABLED
            }
        }
        } catch (e: Exception) {
            // The setting can't be read, so autoStartEnabled keeps its default of true.
        }

        return autoStartEnabled
    }

    /**
     * Reads every alarm-related permission anew, as the permission screen shows them:
     * notifications, exact alarms (allowed below API 31; no AlarmManager counts as not allowed),
     * full-screen intents, MIUI's show-in-background op (null when it can't be read) and the
     * MIUI autostart setting.
     */
    fun checkPermissions(): PermissionsUiState {
        val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
        val canScheduleExactAlarms = if (alarmManager == null) false
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) alarmManager.canScheduleExactAlarms() else true
        // The arguments are positional, so their order must follow the PermissionsUiState
        // constructor; unlike in hasAllPermissions, the autostart values aren't limited to Xiaomi
        // or API 35.
        return PermissionsUiState(
            NotificationPermissionUtil.isEnabled(),
            canScheduleExactAlarms,
            canUseFullScreenIntent(),
            SystemUtils.isAutoStartPermitted(context),
            isAutoStartEnabled()
        )
    }

    fun canUseFullScreenIntent(): Boolean {
        // Below API 34 full-screen intents need no grant; on newer versions a missing
        // NotificationManager counts as allowed, unlike the missing AlarmManager.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
            (
                ContextCompat.getSystemService(
                    context,
                    NotificationManager::class.java
                )?.canUseFullScreenIntent() ?: true
                )
    }
}
