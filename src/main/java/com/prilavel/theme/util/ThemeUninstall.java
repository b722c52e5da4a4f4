/*
 * Removes a theme. An installed theme package goes through the system uninstall screen; otherwise
 * its APK is deleted from the files folder. Either way updateListAfterUninstall refreshes the
 * list; after the uninstall screen, this happens 3 seconds after the next resume. The constructor
 * does not register with a lifecycle, so onResume only runs if the caller adds this object as an
 * observer.
 */
package com.prilavel.theme.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.theme.apply.ThemeResourceManager;

import app.calendar2.PackageInstallChecker;

import app.files.FileUtils;

import app.theme.local.UninstallCallback;

import java.io.File;

public class ThemeUninstall implements LifecycleObserver {

    private final Context context;
    private final UninstallCallback listener;
    /**
     * Set when the uninstall screen is launched and cleared by the delayed check, so a resume only
     * triggers a refresh after a launch.
     */
    private boolean startUninstallApp;

    public ThemeUninstall(Context context, UninstallCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    private void checkUninstallResult() {
        if (listener != null)
            listener.updateListAfterUninstall();
        startUninstallApp = false;
    }

    private void deleteThemeApk(String packageName) {
        String themeFileName = ThemeResourceManager.apkFileName(packageName);

        File themeFile = new File(FileUtils.getFilesDirectory(context, 1), themeFileName);
        if (themeFile.exists())
            themeFile.delete();

        if (listener != null)
            listener.updateListAfterUninstall();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (startUninstallApp) {
            // The refresh fires whether or not the user confirmed the uninstall.
            new Handler(Looper.getMainLooper()).postDelayed(this::checkUninstallResult, 3000);
        }
    }

    public void uninstallTheme(String packageName) {
        if (PackageInstallChecker.getInstance().isPackageInstalled(context, packageName)) {
            startUninstallApp = true;
            Intent intent = new Intent(Intent.ACTION_DELETE);
            intent.setData(Uri.parse("package:" + packageName));
            // NEW_TASK lets the intent start from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            deleteThemeApk(packageName);
        }
    }
}
