/*
 * Holds one PendingIntent flag, picked once from the running SDK level when the class loads.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    // FLAG_MUTABLE from Android 12 (API 31) on, no flag before
    public static final int PENDING_INTENT_MUTABLE_FLAG;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        PENDING_INTENT_MUTABLE_FLAG = sdkInt >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
    }
}
