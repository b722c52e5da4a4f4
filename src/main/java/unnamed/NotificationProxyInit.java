/*
 * Sets up proxy notification handling once, and is skipped when the messaging preference
 * proxy_notification_initialized is already true. It reads the delegation flag from the app's
 * manifest metadata. On API 29 and above it runs ProxyNotificationTask with that flag
 * synchronously.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

public final class NotificationProxyInit {
    private NotificationProxyInit() {
    }

    public static void initProxyNotification(Context context) {
        if (!MessagingPreferences.getMessagingPreferences(context).getBoolean("proxy_notification_initialized", false)) {
            boolean delegationEnabled = true;
            try {
                Context applicationContext = context.getApplicationContext();
                PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, needed for metaData to be filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        // Delegation stays true when there is no package manager, no info, no
                        // metadata or no key, and also when the package lookup fails.
                        if (bundle == null || !bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                            delegationEnabled = true;
                        } else {
                            delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                delegationEnabled = true;
            }
            if (Build.VERSION.SDK_INT >= 29) {
                new ProxyNotificationTask(context, delegationEnabled, new ResultCallback()).run();
            } else {
                // Below API 29 only an already completed task is created and discarded.
                Tasks.forResult(null);
            }
        }
    }
}
