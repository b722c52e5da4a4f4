/*
 * Handles both outcomes of a permission prompt for an AppInstaller. On cancel it reports failure
 * to the installer's dialog callback and finishes the host activity, each only when that reference
 * is non-null. On confirm it starts a download of the package at the installer's selected index.
 */
package unnamed;

import dialog.PermissionResultListener;
import dialog.PermissionDenyListener;

import com.prilavel.islamic.view.amalrooz.HandleAmaleRoozActivity;

public final class AmaleRoozListener implements PermissionResultListener, PermissionDenyListener {
    public final AppInstaller owner;

    public AmaleRoozListener(AppInstaller appInstaller) {
        this.owner = appInstaller;
    }

    @Override
    public void onCancel() {
        AppInstaller appInstaller = this.owner;
        AmaleRoozDialog amaleRoozDialog = appInstaller.callback;
        if (amaleRoozDialog != null) {
            amaleRoozDialog.onUpdateFailed();
        }
        AmaleRoozHost host = appInstaller.host;
        if (host != null) {
            ((HandleAmaleRoozActivity) host).finish();
        }
    }

    @Override
    public void onConfirm() {
        AppInstaller appInstaller = this.owner;
        // selectedAppIndex must be a valid index into packageNames, or this array access throws
        // before any download starts.
        appInstaller.startDownload(appInstaller.packageNames[appInstaller.selectedAppIndex]);
    }
}
