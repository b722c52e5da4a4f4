/*
 * Checks whether the package named in settings is installed at one specific version code. At
 * construction it builds a PackageRemover from the context and state callback and passes it to
 * owner.D0().a.
 */
package unnamed;

import listdialog.BottomDialog;

import app.calendar2.DeviceUtils;

import app.calendar2.PackageInstallChecker;

import android.content.Context;

import java.util.ArrayList;

public class VersionResolver {
    public final Context context;
    public ArrayList pendingItems = new ArrayList<>();
    public final PackageRemover observer;
    public PackageSettings settings;
    public BottomDialog updateManager;

    public VersionResolver(Context context, rw4 owner, StateCallback3 state) {
        this.context = context;

        observer = new PackageRemover(context, state);
        owner.D0().a(observer);
    }

    /**
     * settings must be assigned by the caller first, since nothing here sets it. The package name
     * is returned only when the package is installed and its version code equals 27; in every
     * other case the initial value is returned.
     */
    public final String resolveStoreId() {
        String baseAppId = "";
        PackageInstallChecker.getInstance();
        if (PackageInstallChecker.isInstalled(context.getApplicationContext(), settings.packageName)) {
            new DeviceUtils();
            int updateType = DeviceUtils.getPackageVersionCode(context, settings.packageName);
            if (updateType == 27) baseAppId = settings.packageName;
        }
        return baseAppId;
    }
}
