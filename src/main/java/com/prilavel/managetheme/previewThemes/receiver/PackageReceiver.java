/*
 * Relays system package install and removal broadcasts to in-process listeners through
 * LocalBroadcastManager, each carrying the affected package name. On removal that is not part of
 * an update, it resets the stored theme package to "default_theme" when the removed package was
 * the active theme. On install, after relaying, it also passes the package name to
 * NewsInstallHandler.
 */
package com.prilavel.managetheme.previewThemes.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prilavel.news.install.NewsInstallHandler;
import com.prilavel.setting.SettingPreferences;

public class PackageReceiver extends BroadcastReceiver
{
    /**
     * Action and extra names for the local broadcasts; in-app receivers register for these actions
     * and read the package name under packageNameExtra.
     */
    public static String appInstalledAction   = "app_installed";
    public static String appUninstalledAction = "app_uninstalled";
    public static String packageNameExtra     = "package_name";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Removal branch, entered for PACKAGE_REMOVED or UNINSTALL_PACKAGE.
        if (intent.getAction() != null && (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED") || intent.getAction().equals("android.intent.action.UNINSTALL_PACKAGE"))) {

            String packageName = null;
            if (intent.getData() != null)
                packageName = intent.getData().getSchemeSpecificPart();

            // Fall back to the default theme when the active theme's package is removed
            if (packageName != null && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                if (SettingPreferences.getInstance(context).getThemePackageName().equals(packageName))
                    SettingPreferences.getInstance(context).setThemePackageName("default_theme");
            }


            // Sent even when the package is being replaced or its name is null; listeners then get
            // a null extra.
            sendPackageBroadcast(context, appUninstalledAction, intent);

        } else if (intent.getAction() != null && (intent.getAction().equals("android.intent.action.INSTALL_PACKAGE") || intent.getAction().equals("android.intent.action.PACKAGE_ADDED"))) {

            // Relayed before the null check below, so listeners hear of the install even when the
            // intent has no data.
            sendPackageBroadcast(context, appInstalledAction, intent);

            if (intent.getData() != null && intent.getData().getSchemeSpecificPart() != null) {

                String packageName = intent.getData().getSchemeSpecificPart();

                NewsInstallHandler newsInstallHandler = new NewsInstallHandler(context);
                newsInstallHandler.onPackageInstalled(packageName);
            }
        }
    }

    /**
     * Package intents carry a URI like "package:com.example.app", whose scheme-specific part is
     * "com.example.app"; with no data the extra is null.
     */
    private static void sendPackageBroadcast(Context context, String action, Intent intent) {
        Intent sendIntent = new Intent(action);

        String packageName = null;
        if (intent.getData() != null)
            packageName = intent.getData().getSchemeSpecificPart();

        sendIntent.putExtra(packageNameExtra, packageName);
        sendIntent.setAction(action);

        LocalBroadcastManager.getInstance(context).sendBroadcast(sendIntent);
    }
}
