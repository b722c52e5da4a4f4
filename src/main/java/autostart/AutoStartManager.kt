package autostart

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Finds the device maker's auto-start settings screen (MIUI's security centre, the only device the
 * app offers it on) and opens it. The permission, power-saving, settings and wizard screens ask it
 * with open = false whether to show their auto-start row, and with open = true when it is tapped.
 */
class AutoStartManager private constructor() {

    /**
     * True when the device has the auto-start settings screen; when [open] is set it is also
     * started, in a new task when [newTask] is set (for a caller that is no activity).
     */
    @JvmOverloads
    fun openSettings(context: Context, open: Boolean = true, newTask: Boolean = false): Boolean {
        val intent = Intent().setComponent(ComponentName(MIUI_SECURITY_CENTER, MIUI_AUTO_START_ACTIVITY))
        if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            return false
        }
        if (open) {
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        return true
    }

    companion object {
        private const val MIUI_SECURITY_CENTER = "com.miui.securitycenter"
        private const val MIUI_AUTO_START_ACTIVITY = "com.miui.permcenter.autostart.AutoStartManagementActivity"

        @JvmStatic
        val instance: AutoStartManager by lazy { AutoStartManager() }
    }
}
