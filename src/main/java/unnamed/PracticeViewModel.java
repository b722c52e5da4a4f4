/*
 * Holds the repository, settings store, analytics helper and a UI state for the practice screen.
 * loadItems and refresh each launch a coroutine in this view model's scope and hand it this
 * instance, so the coroutine can reach these fields.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import account.work.AccountRepository2;
import app.auth.preferences.AuthPreferences;
import app.auth.usecase.ProfileCleanupUseCase;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PracticeViewModel extends BaseAndroidViewModel {

    public final AccountRepository2 repository;
    public final AuthPreferences settingsStore;

    public final ProfileCleanupUseCase analytics;
    public final MutableStateFlow<TokenErrorUiState> uiState;


    public PracticeViewModel(Application application, AccountRepository2 repository, AuthPreferences settingsStore, ProfileCleanupUseCase analytics) {
        super(application);
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.analytics = analytics;
        // uiState already holds a TokenErrorUiState from construction, before loadItems or refresh
        // has run.
        this.uiState = StateFlowKt.MutableStateFlow(new TokenErrorUiState(false, false, 3, null));
    }

    public final void loadItems(ViewState viewState) {
        // Each call starts a new coroutine and calls are not merged, so two quick calls can have
        // two loads running at once.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadWrongUserCoroutine(this, viewState), 3);
    }

    public final void refresh() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ToggleStateCoroutine2(this), 3);
    }

}
