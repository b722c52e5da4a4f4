/*
 * Coroutine body that loads settings from the view model's repository and merges them into the
 * current UI state. invoke creates a fresh copy bound to the given continuation and runs it at
 * once. invokeSuspend never suspends, so one call completes the load.
 */
package unnamed;

public final class LoadSettingsCoroutine extends SuspendBlock implements TwoArgFunction {

    public final NotificationSettingsViewModel2 viewModel;

    public LoadSettingsCoroutine(NotificationSettingsViewModel2 viewModel, SubscriberSink<? super LoadSettingsCoroutine> resume) {
        super(2, (SubscriberSink) resume);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScopeHandle scope = (CoroutineScopeHandle) p1;
        SubscriberSink continuation = (SubscriberSink) p2;
        return ((LoadSettingsCoroutine) create(continuation, scope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public SubscriberSink create(SubscriberSink c, Object v) {
        LoadSettingsCoroutine block = new LoadSettingsCoroutine(viewModel, c);
        return block;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineState s = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any state is touched.
        ResultChecks.throwOnFailure($result);
        NotificationSettingsViewModel2 viewModel = this.viewModel;
        RepositoryHolder holder = (RepositoryHolder) viewModel.repository;
        SettingsSource source = holder.settingsSource;
        LoadedSettings settings = source.load();
        BooleanLiveData liveData = viewModel.uiState;
        NotificationSettingsViewModel2.UiState currentState = (NotificationSettingsViewModel2.UiState) liveData.getValue();
        NotificationSettingsViewModel2.UiState newState;
        // Only the settings field is changed through copy. When no UI state has been posted yet,
        // the live data is set to null rather than to a new state.
        if (currentState != null) {
            int i1 = 253;
            newState = NotificationSettingsViewModel2.UiState.copy(currentState, null, settings, false, null, false, null, 0, 0, i1);
        } else {
            newState = null;
        }
        liveData.setValue(newState);
        return VoidResult.INSTANCE;
    }
}
