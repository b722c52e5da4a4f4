package unnamed;

public class ThemeSettingsPresenter implements ApiResultListener {
    public final AppInstallTracker settingsManager;

    public ThemeSettingsPresenter(AppInstallTracker appInstallTracker) {
        this.settingsManager = appInstallTracker;
    }

    @Override
    public final void onReset() {
        this.settingsManager.getClass();
        AppInstallTracker.setTheme("default_theme");
    }

    @Override
    public final void onSettingsChanged() {
        this.settingsManager.reload();
    }
}
