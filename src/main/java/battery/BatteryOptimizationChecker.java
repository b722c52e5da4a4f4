/*
 * Tells whether the system exempts this app from battery optimisation (Doze), and opens the
 * system list where the user can exempt it. Alarms and the adhan service need the exemption to
 * run on time.
 */
package battery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

public class BatteryOptimizationChecker {
    public final Context context;

    public BatteryOptimizationChecker(Context context) {
        this.context = context;
    }

    /**
     * True when the app is on the system's list of apps that battery optimisation leaves alone.
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Opens the system's battery optimisation list unless the app is already exempt.
     */
    public final void check() {
        if (isIgnoringBatteryOptimizations(context)) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
