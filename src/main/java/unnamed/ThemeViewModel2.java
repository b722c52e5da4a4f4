/*
 * View model for the theme screen. It holds a ThemeUiState in a mutable state holder and sets
 * selectedTheme to PrayTimeRequest.SOBH. At construction it launches five coroutines in its
 * view-model scope: StateUpdater, LoadConfigCoroutine, SuspendingPublisher,
 * SettingsUpdateCoroutine and DndSnackBarUpdater.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;

public final class ThemeViewModel2 extends BaseAndroidViewModel {

    public final ThemeRepository themeRepository;
    public final FlowEmitter2 settingsRepository;
    public final MutableState<ThemeUiState> uiState;
    public final PrayTimeRequest selectedTheme;

    public ThemeViewModel2(Application app, ThemeRepository themeRepository, FlowEmitter2 settingsRepository) {
        super(app);
        this.themeRepository = themeRepository;
        this.settingsRepository = settingsRepository;
        // All fields are assigned before the first launch, so every coroutine started below finds
        // uiState and selectedTheme already set.
        this.uiState = StateFlowFactory.create(new ThemeUiState(null, null, null, null, false, null, false, 127, null));
        this.selectedTheme = PrayTimeRequest.SOBH;

        fetchThemes();
        xu1 dispatcher = f32.a;
        j1b.L(ViewModelKt.getViewModelScope(this), rt1.x, null,
                new LoadConfigCoroutine(this, null), 2);
        j1b.L(ViewModelKt.getViewModelScope(this), rt1.x, null,
                new SuspendingPublisher(this, null), 2);
        fetchSettings();

        j1b.L(ViewModelKt.getViewModelScope(this), rt1.x, null,
                new DndSnackBarUpdater(this, null), 2);
    }

    /**
     * Public so the themes can be reloaded later. Each call launches a new StateUpdater job.
     */
    public final void fetchThemes() {
        xu1 dispatcher = f32.a;
        j1b.L(ViewModelKt.getViewModelScope(this), rt1.x, null,
                new StateUpdater(this, null), 2);
    }

    public final void fetchSettings() {
        xu1 dispatcher = f32.a;
        j1b.L(ViewModelKt.getViewModelScope(this), rt1.x, null,
                new SettingsUpdateCoroutine(this, null), 2);
    }
}
