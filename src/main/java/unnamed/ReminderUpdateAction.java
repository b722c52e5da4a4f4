/*
 * Coroutine body that logs which notification style was chosen, saves it, and pushes it into the
 * view model's UI state. invoke creates a new instance for the given continuation and runs it at
 * once. The body has no suspension points, so it completes within that single call.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReminderUpdateAction extends SuspendLambda implements TwoArgFunction {
    public final NotificationType type;
    public final NotificationSettingsViewModel2 viewModel;

    public ReminderUpdateAction(
        NotificationType type,
        NotificationSettingsViewModel2 viewModel,
        SubscriberSink<? super ReminderUpdateAction> completion
    ) {
        super(2, completion);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object suspendingCallContinuation) {
        return ((ReminderUpdateAction) create((SubscriberSink<?>) suspendingCallContinuation, (Object) coroutineScope))
                .invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink completion, Object scope) {
        return new ReminderUpdateAction(this.type, this.viewModel, (SubscriberSink<? super ReminderUpdateAction>) completion);
    }

    @Override
    public final Object invokeSuspend(Object iterator) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(iterator);
        NotificationType type = this.type;
        // Only NOTIFICATION_WITH_BACKGROUND logs the color event; every other type logs the simple
        // one.
        if (type == NotificationType.NOTIFICATION_WITH_BACKGROUND) {
            AnalyticsLogger.logClickEvent("Setting_Religious", "ColorNotification", (String) null);
        } else {
            AnalyticsLogger.logClickEvent("Setting_Religious", "SimpleNotification", (String) null);
        }
        NotificationSettingsViewModel2 viewModel = this.viewModel;
        ((ReminderSettingsStore) viewModel.repository).saveNotificationType(type);
        BooleanLiveData mediatorLiveData = viewModel.uiState;
        NotificationSettingsViewModel2.UiState state = (NotificationSettingsViewModel2.UiState) mediatorLiveData.getValue();
        // With no current state the value is set to null rather than built fresh; otherwise a copy
        // of the current state carrying the new type is stored, with the remaining arguments
        // passed to copy exactly as written.
        mediatorLiveData.setValue(state != null ? NotificationSettingsViewModel2.UiState.copy(state, this.type, (SimplePopupMenu) null, false, (OptionType) null, false, (String) null, 0, 0, 254) : null);
        return VoidResult.INSTANCE;
    }
}
