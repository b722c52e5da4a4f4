package repository

import android.content.Context
import app.adhan3.AdhanAlarmManager
import app.location3.AppSettings
import powersaving.permission.PermissionManager

/**
 * What the adhan power-saving screens read their state from: the permission manager (and its
 * permission log), the adhan alarm manager (the adhan setting log) and the app settings.
 */
class AdhanPowerSavingRepository(
    val context: Context,
    val permissionManager: PermissionManager,
    val alarmManager: AdhanAlarmManager,
) {
    val appSettings: AppSettings
        get() = AppSettings.getInstance(context)
}
