package unnamed;

import com.prilavel.islamic.view.amalrooz.HandleAmaleRoozActivity;

public final class AmaleRoozListener implements RetryListener2, PermissionListener {
    public final AppInstaller owner;

    public AmaleRoozListener(AppInstaller appInstaller) {
        this.owner = appInstaller;
    }

    @Override // unnamed.PermissionListener
    public void onFinish() {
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

    @Override // unnamed.RetryListener2
    public void onRetry() {
        AppInstaller appInstaller = this.owner;
        appInstaller.startDownload(appInstaller.packageNames[appInstaller.selectedAppIndex]);
    }
}
