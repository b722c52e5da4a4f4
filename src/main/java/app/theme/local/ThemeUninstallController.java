/*
 * Holds the theme detail being shown and a ThemeUninstall bound to the given callback. The
 * uninstaller is registered as an observer of the owner's lifecycle, so it follows that lifecycle.
 * findInstalledPackage reports the detail's package only when it is installed with the expected
 * version code.
 */
package app.theme.local;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.calendar2.DeviceUtils;
import app.calendar2.PackageInstallChecker;
import listdialog.BottomDialog;
import com.prilavel.theme.data.model.detail.ThemeDetailState;
import com.prilavel.theme.util.ThemeUninstall;

import java.util.ArrayList;

public final class ThemeUninstallController {

    public final Context context;
    public final ThemeUninstall uninstaller;
    public BottomDialog listDialog;

    public ThemeUninstallController(Context context, LifecycleOwner lifecycleOwner, UninstallCallback callback) {
        this.context = context;
        this.uninstaller = new ThemeUninstall(context, callback);
        lifecycleOwner.getLifecycle().addObserver(uninstaller);
    }

    public ArrayList pendingList = new ArrayList();
    public ThemeDetailState detail;

    /**
     * The detail field must be set before this is called, because its packageName is read for both
     * checks.
     */
    public String findInstalledPackage() {
        // only a theme package reporting 27 counts as installed
        if (PackageInstallChecker.getInstance().isInstalled(context.getApplicationContext(), detail.packageName) && DeviceUtils.getVersionCodeIfInstalled(context, detail.packageName) == 27) {
            return detail.packageName;
        }
      // An empty string, not null, signals that no matching installed package was found.
      return "";
    }


}
