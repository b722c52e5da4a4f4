/*
 * Answers the no-internet dialog: closing it falls back to the theme named "default_theme", and
 * retry asks the AppInstallTracker to reload.
 */
package unnamed;

import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;

public class ThemeSettingsPresenter implements InternetDialogListener {
    public final AppInstallTracker settingsManager;

    public ThemeSettingsPresenter(AppInstallTracker appInstallTracker) {
        this.settingsManager = appInstallTracker;
    }

    @Override
    public final void onCloseDialog() {
        // Throws NullPointerException on a null tracker even though setTheme is static.
        this.settingsManager.getClass();
        AppInstallTracker.setTheme("default_theme");
    }

    @Override
    public final void onRetryClickInDialogSelectInternet() {
        this.settingsManager.reload();
    }
}
