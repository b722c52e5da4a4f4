package app.theme;

import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;

import network.NetworkUtils;

/**
 * The constructor of ThemeUpdater uses one instance for the confirm button and another for the
 * cancel button; the no-internet dialog's retry confirms again and its close cancels.
 */
public final class ThemeUpdateCallback implements PermissionDenyListener, PermissionResultListener, InternetDialogListener {
    public final ThemeUpdater updater;

    public ThemeUpdateCallback(ThemeUpdater updater) {
        this.updater = updater;
    }

    /**
     * Downloads only when connected. Otherwise it offers the no-internet dialog instead of sending
     * a request.
     */
    @Override
    public void onConfirm() {
        ThemeUpdater themeUpdater = this.updater;
        if (NetworkUtils.isConnected(themeUpdater.context)) {
            themeUpdater.downloadLatestTheme();
        } else {
            themeUpdater.showNoInternetDialog();
        }
    }

    /**
     * Falls back to the default theme setting.
     */
    @Override
    public void onCancel() {
        ThemeUpdater.saveThemeSetting("default_theme");
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        onConfirm();
    }

    @Override
    public void onCloseDialog() {
        onCancel();
    }
}
