/*
 * Reacts to package install and removal broadcasts by rebroadcasting them as app_installed or
 * app_uninstalled intents that carry the package name. On removal, if the removed package is the
 * current theme package, the selected theme is reset to default_theme. On install, the package
 * name is passed to ListeningInstallManager.
 */
package com.prilavel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ListeningInstallManager;
import unnamed.ProfileThemeStore;
import app.theme.apply.ThemeResourceManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class PackageReceiver extends BroadcastReceiver {

    public static final int defaultFlag = 0;

    /**
     * Copies the scheme-specific part of the received data URI, the package name of a package:
     * URI, into package_name, or null when there is no data.
     */
    public static void broadcastPackageEvent(Context context, String eventName, Intent receivedIntent) {
        Intent intent = new Intent(eventName);
        intent.putExtra("package_name", receivedIntent.getData() != null ? receivedIntent.getData().getSchemeSpecificPart() : null);
        intent.setAction(eventName);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        String packageName;

        if ((intent.getAction() != null && intent.getAction().equals("android.intent.action.PACKAGE_REMOVED"))
                || intent.getAction().equals("android.intent.action.UNINSTALL_PACKAGE")) {

            packageName = intent.getData() != null ? intent.getData().getSchemeSpecificPart() : null;

            if (packageName != null && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                // Only a match with ThemeResourceManager's themeName, the selected theme's
                // package, resets the theme; other removals just rebroadcast.
                if (ThemeResourceManager.getInstance().themeName.equals(packageName)) {
                    new ProfileThemeStore().updateSelectedTheme("default_theme", "");
                }
            }

            broadcastPackageEvent(context, "app_uninstalled", intent);

        } else if ((intent.getAction() != null && intent.getAction().equals("android.intent.action.INSTALL_PACKAGE"))
                || intent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {

            // The install event is sent before the name check, so it goes out even when no package
            // name is present.
            broadcastPackageEvent(context, "app_installed", intent);

            if (intent.getData() != null && intent.getData().getSchemeSpecificPart() != null) {

                packageName = intent.getData().getSchemeSpecificPart();

                new ListeningInstallManager(context).checkInstalledPackage(packageName);
            }
        }
    }
}
