/*
 * Keeps the configuration screen's UI state and starts its background work. The constructor seeds
 * uiState with a default ConfigUiState and then launches four coroutines on the IO dispatcher in
 * the view-model scope. Changes to settings, including a page switch through selectPage, go out
 * through publish as a SettingsUpdater coroutine.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;

public final class ConfigViewModel extends BaseAndroidViewModel {
    public final SettingsRepository settingsRepo;
    public final PreferenceStore preferences;
    public final MutableStateFlow uiState;
    public final CoroutineContextHolder displayMode;
    public final int refreshMinutes;

    public ConfigViewModel(Application app, SettingsRepository repo, PreferenceStore prefs) {
        super(app);
        settingsRepo = repo;
        preferences = prefs;
        // uiState has a value from the start, so selectPage can read alarmSettings before any
        // coroutine has loaded data.
        ConfigUiState defaultState = new ConfigUiState(null, null, false, null, null, 31, null);
        MutableStateFlow state = StateFlowFactory.create(defaultState);
        uiState = state;
        displayMode = CoroutineContextHolder.SOBH;
        refreshMinutes = 120;

        // The four launches happen in this order but the coroutines run concurrently, so nothing
        // here orders when they finish or when they write.
        loadInitialData();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), IoDispatcher.INSTANCE, null,
                new InitialLoadCoroutine(this, null), 2);
        loadDefaults();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), IoDispatcher.INSTANCE, null,
                new StartupSyncCoroutine(this, null), 2);
    }

    /**
     * Only launches the update. uiState is not written here, so a read made straight after this
     * call still sees the old settings.
     */
    public final void publish(AlarmSettings settings) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), IoDispatcher.INSTANCE, null,
                new SettingsUpdater(this, settings, null), 2);
    }

    public final void loadInitialData() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), IoDispatcher.INSTANCE, null,
                new ToggleSettingsCoroutine(this, null), 2);
    }

    public final void loadDefaults() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), IoDispatcher.INSTANCE, null,
                new AlarmSettingUpdater(this, null), 2);
    }

    public static final void selectPage(ConfigViewModel cvm, int page) {
        ConfigUiState current = (ConfigUiState) cvm.uiState.getValue();
        if (current.alarmSettings == null) {
            return;
        }
        // The new page is written into a copy of the current alarm settings. Two quick calls both
        // read the same current state, because publish does not update uiState itself.
        AlarmSettings updated = AlarmSettings.copy(current.alarmSettings, 0, false, page, 3);
        cvm.publish(updated);
    }
}
