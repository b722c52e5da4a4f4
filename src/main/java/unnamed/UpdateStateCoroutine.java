/*
 * Coroutine body that finishes in one pass and returns VoidResult.INSTANCE. invoke creates a fresh
 * instance bound to the same view model and runs its invokeSuspend, which reads the current UI
 * state and writes back a copy that holds the repository's settings.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/*
 * Refreshes the first value of the UI state from the settings repository.
 */
public final class UpdateStateCoroutine extends SuspendLambda implements TwoArgFunction
{
	public final NotificationSettingsViewModel viewModel;

	public UpdateStateCoroutine(NotificationSettingsViewModel dc, SubscriberSink<? super UpdateStateCoroutine> nc)
	{
		super(2, (SubscriberSink) nc);
		this.viewModel = dc;
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		CoroutineScope scope = (CoroutineScope) obj;
		// obj is the scope and obj2 the completion; create receives the scope but builds the new
		// instance from the completion and view model alone.
		return ((UpdateStateCoroutine) create((SubscriberSink<?>) obj2, scope)).invokeSuspend(VoidResult.INSTANCE);
	}

	@Override
	public final SubscriberSink create(SubscriberSink completion, Object value)
	{
		return new UpdateStateCoroutine(viewModel, completion);
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		NotificationSettingsViewModel viewModel = this.viewModel;
		BooleanLiveData uiState = viewModel.uiState;
		NotificationSettingsViewModel.UiState state = (NotificationSettingsViewModel.UiState) uiState.getValue();
		// With no current state, null is written back and no new state is created.
		uiState.setValue(state != null ? NotificationSettingsViewModel.UiState.copy(state, ((NotificationSettingsRepository) viewModel.settingsRepository).getSettings(), null, null, null, null, 0, 62) : null);
		return VoidResult.INSTANCE;
	}
}
