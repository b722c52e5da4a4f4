/*
 * View model for the theme screen. It holds a ThemeUiState in a mutable state holder and sets
 * selectedTheme to PrayTimeRequest.SOBH. At construction it launches five coroutines in its
 * view-model scope: StateUpdater, LoadConfigCoroutine, SuspendingPublisher,
 * SettingsUpdateCoroutine and DndSnackBarUpdater.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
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
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null,
                new LoadConfigCoroutine(this, null), 2);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null,
                new SuspendingPublisher(this, null), 2);
        fetchSettings();

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null,
                new DndSnackBarUpdater(this, null), 2);
    }

    /**
     * Public so the themes can be reloaded later. Each call launches a new StateUpdater job.
     */
    public final void fetchThemes() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null,
                new StateUpdater(this, null), 2);
    }

    public final void fetchSettings() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null,
                new SettingsUpdateCoroutine(this, null), 2);
    }
}
