/*
 * Checks and requests the Android permission to draw over other apps. The static check asks
 * Settings.canDrawOverlays for any Context. The instance method uses the Context held since
 * construction to open the system overlay screen for this app's own package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class OverlayPermissionHelper {
    public final Context context;

    public OverlayPermissionHelper(Context context) {
        this.context = context;
    }

    /**
     * Check if the app has overlay permission
     *
     * @param context Context
     * @return true if the app has overlay permission, false otherwise
     */
    public static Boolean checkOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Request overlay permission from the user
     */
    public final void requestOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

}
