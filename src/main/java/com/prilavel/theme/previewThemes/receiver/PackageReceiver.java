/*
 * Reacts to system package broadcasts and relays them inside the app. On a removal that is not
 * part of a replacement, it resets the app's theme to "default_theme" when the removed package is
 * the current theme package. It then sends a local "app_uninstalled" event. On an install it sends
 * "app_installed", marks the package with state 1 in InstalledPackages if it is already tracked
 * there, and refreshes themes through ThemeRefresher.
 */
package com.prilavel.theme.previewThemes.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import f9.InstalledPackages;

import app.location3.AppSettings;

import ub.ThemeRefresher;

public class PackageReceiver extends BroadcastReceiver {

    public static final int defaultValue = 0;

    @Override
    public void onReceive(Context context, Intent intent) {

        if ((intent.getAction() != null && intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) || intent.getAction().equals(Intent.ACTION_UNINSTALL_PACKAGE)) {
            String packageName = null;
            // The data is a package: URI, so the scheme-specific part is the bare package name;
            // for example, package:com.example.theme gives com.example.theme.
            if (intent.getData() != null)
                packageName = intent.getData().getSchemeSpecificPart();

            // fall back to the default theme when the active theme package is removed
            if (packageName != null && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                // EXTRA_REPLACING is true when the removal is part of an update, so an upgraded
                // theme package keeps its selection.
                if (AppSettings.getInstance(context).getThemePackageName().equals(packageName))
                    AppSettings.getInstance(context).setTheme("default_theme");

            }
            broadcastPackageEvent(context, "app_uninstalled", intent);
        } else if ((intent.getAction() != null && intent.getAction().equals("android.intent.action.INSTALL_PACKAGE")) || intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            broadcastPackageEvent(context, "app_installed", intent);

            if (intent.getData() != null && intent.getData().getSchemeSpecificPart() != null) {
                String packageName = intent.getData().getSchemeSpecificPart();
                ThemeRefresher themeRefresher = new ThemeRefresher(context);
                InstalledPackages installedPackages = InstalledPackages.getInstance();
                // Untracked packages are not added; only packages already known get state 1.
                if (installedPackages.containsPackage(packageName)) {
                    installedPackages.setPackageState(packageName, 1);
                }
                // Runs for any installed package with a name, whether it is tracked or not.
                themeRefresher.refresh();
            }

        }
    }

    public final void broadcastPackageEvent(Context context, String eventName, Intent intent) {
        Intent appStatusBroadcast = new Intent(eventName);
        appStatusBroadcast.putExtra("package_name", intent.getData() != null ? intent.getData().getSchemeSpecificPart() : null);
        appStatusBroadcast.setAction(eventName);
        LocalBroadcastManager.getInstance(context).sendBroadcast(appStatusBroadcast);

    }

}
