/*
 * Reports whether power saving is on, using a vendor setting on Xiaomi and Huawei devices and
 * PowerManager on all others. On those two vendors a value above 0 counts as on; a missing setting
 * makes getInt throw, and that exception or any other gives false.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

public class PowerSaveChecker {
    public static Boolean isPowerSaveModeOn(Context context) {
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            try {
                if (Settings.System.getInt(context.getContentResolver(), "POWER_SAVE_MODE_OPEN") > 0) {
                    return true;
                }
            } catch (Exception ignored) {
            }
            return false;
        } else if (!Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
            // Only devices whose manufacturer is neither Xiaomi nor Huawei, compared without case,
            // reach the system power manager.
            return ((PowerManager) context.getSystemService("power")).isPowerSaveMode();
        } else {
            try {
                if (Settings.System.getInt(context.getContentResolver(), "SmartModeStatus") > 0) {
                    return true;
                }
            } catch (Exception ignored) {
                return Boolean.FALSE;
            }
            return false;
        }
    }
}
