/*
 * Holds the repository, settings store, analytics helper and a UI state for the practice screen.
 * loadItems and refresh each launch a coroutine in this view model's scope and hand it this
 * instance, so the coroutine can reach these fields.
 */
package unnamed;

import android.app.Application;

public final class PracticeViewModel extends BaseAndroidViewModel {

    public final DataSourceOwner repository;
    public final SettingsStore settingsStore;

    public final ProfileCleaner analytics;
    public final MutableState uiState;


    public PracticeViewModel(Application application, DataSourceOwner repository, SettingsStore settingsStore, ProfileCleaner analytics) {
        super(application);
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.analytics = analytics;
        // uiState already holds a TokenErrorUiState from construction, before loadItems or refresh
        // has run.
        this.uiState = StateFlowFactory.create(new TokenErrorUiState(false, false, 3, null));
    }

    public final void loadItems(ViewState viewState) {
        // Each call starts a new coroutine and calls are not merged, so two quick calls can have
        // two loads running at once.
        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new LoadItemsCoroutine(this, viewState, null), 3);
    }

    public final void refresh() {
        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new RefreshCoroutine(this, null), 3);
    }

}
