/*
 * Lifecycle observer that owns a package-change receiver. For an intent whose data has a
 * scheme-specific part, the receiver passes that part as a package name to a new
 * ListeningInstallManager. registerReceiverInstallPackage registers it for package installs; it
 * must be registered on this context before ON_DESTROY, or unregisterReceiver throws
 * IllegalArgumentException. The news page (ShowContentNewsFragment's InstallPackageManager) uses it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class PackageChangeObserver implements LifecycleObserver {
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

    public final void registerReceiverInstallPackage() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_INSTALL_PACKAGE);
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");

        // From API 33 the receiver is registered as exported; below that through
        // Context.registerReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PlatformApi.registerExportedReceiver(context, packageReceiver, filter);
        } else {
            context.registerReceiver(packageReceiver, filter);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView() {
        // Runs on ON_DESTROY. After this call the receiver gets no further broadcasts.
        context.unregisterReceiver(packageReceiver);
    }
}
