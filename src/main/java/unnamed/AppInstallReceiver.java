/*
 * Forwards an "app_installed" broadcast to the tracker, but only when the broadcast's package_name
 * extra names the package the tracker is waiting for. Every other intent is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppInstallReceiver extends BroadcastReceiver {
    public final AppInstallTracker tracker;

    public AppInstallReceiver(AppInstallTracker appInstallTracker) {
        this.tracker = appInstallTracker;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals("app_installed") && intent.getExtras() != null) {
            String string = intent.getExtras().getString("package_name");
            AppInstallTracker appInstallTracker = this.tracker;
            String str2 = appInstallTracker.pendingPackage;
            // A null pendingPackage means nothing is awaited. A missing package_name extra never
            // matches, because equals is called on the pending name.
            if (str2 != null && str2.equals(string)) {
                appInstallTracker.onAppInstalled(string);
            }
        }
    }
}
