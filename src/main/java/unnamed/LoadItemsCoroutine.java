/*
 * Coroutine body that reads the stored city and country from the view model's settings repository
 * and writes them into the current UiState. invoke builds a fresh instance through create and runs
 * invokeSuspend once. The body never suspends and always finishes with VoidResult.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadItemsCoroutine extends SuspendLambda
        implements TwoArgFunction {

    public final NotificationSettingsViewModel viewModel;

    public LoadItemsCoroutine(
            NotificationSettingsViewModel viewModel,
            Continuation completion) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, (Continuation) completion);

        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a new instance bound to the given continuation. create ignores the scope.
        return ((LoadItemsCoroutine) create
                ((Continuation) continuation, (CoroutineScope) scope)
        ).invokeSuspend(
                VoidResult.INSTANCE
        );
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new LoadItemsCoroutine(
                this.viewModel,
                continuation
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any repository access.
        ResultKt.throwOnFailure(result);

        SettingsRepository repo = this.viewModel.settingsRepository;

        LocationSetting city =
                ((SettingsRepositoryImpl) repo).store.getCity();

        LocationSetting country =
                ((SettingsRepositoryImpl) this.viewModel.settingsRepository).store.getCountry();

        LiveData2 liveData =
                this.viewModel.uiState;

        NotificationSettingsViewModel.UiState state =
                (NotificationSettingsViewModel.UiState) liveData.getValue();

        // When uiState holds no value yet, null is set again instead of building a state, so the
        // city and country read above are dropped.
        liveData.setValue(
                state != null ? NotificationSettingsViewModel.UiState.copy(state, null, city, country, null, null, 0, 57)
                        : null
        );

        return VoidResult.INSTANCE;
    }
}
