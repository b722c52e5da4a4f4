/*
 * Lifecycle observer that owns a package-change receiver. For an intent whose data has a
 * scheme-specific part, the receiver passes that part as a package name to a new
 * ListeningInstallManager. Registration is not done here. The receiver must be registered on this
 * context before ON_DESTROY, or unregisterReceiver throws IllegalArgumentException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PackageChangeObserver implements LifecycleObserver2 {
    public final Context context;

    public PackageChangeObserver(Context context) {
        this.context = context;
    }

    public final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getData() != null && intent.getData().getSchemeSpecificPart() != null) {
                String packageName = intent.getData().getSchemeSpecificPart();
                // A new manager is made for every broadcast. It uses the observer's stored
                // context, not the one handed to onReceive.
                ListeningInstallManager listeningInstallManager = new ListeningInstallManager(PackageChangeObserver.this.context);
                listeningInstallManager.checkInstalledPackage(packageName);
            }
        }
    };

    @OnLifecycleEvent(LifecycleOwnerBase.Event.ON_DESTROY)
    public void onDestroyView() {
        // Runs on ON_DESTROY. After this call the receiver gets no further broadcasts.
        context.unregisterReceiver(packageReceiver);
    }
}
