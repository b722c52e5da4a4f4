/*
 * Refreshes the date-notification screen's UI state with the two color configurations stored in
 * notification preferences. invoke builds a fresh instance through create and runs invokeSuspend
 * at once on the caller's thread. That call reads both models, copies the current UiState with
 * them and posts the result to the view model's MutableLiveData.
 */
package app.notification.settings;

import androidx.lifecycle.MutableLiveData;

import repository.NotificationRepository;
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDateViewModel;

import kotlin.ResultKt;
import app.settings.model.DateNotificationConfigurationModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import notification.settings.NotificationPrefs;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.TwoArgFunction;

public final class LoadDateInfoCoroutine extends SuspendLambda implements TwoArgFunction {

    public final ManageNotificationDateViewModel viewModel;

    public LoadDateInfoCoroutine(ManageNotificationDateViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a new instance bound to its own completion, so one instance is not
        // reused across runs.
        return new LoadDateInfoCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object stateContinuation) {
        LoadDateInfoCoroutine coroutine = (LoadDateInfoCoroutine) create((CoroutineScope) coroutineScope, (Continuation) stateContinuation);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped; invoke always answers Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LoadDateInfoCoroutine state = this;
        CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the incoming result carries one, before any repository read.
        ResultKt.throwOnFailure(result);

        ManageNotificationDateViewModel vm = state.viewModel;
        NotificationRepository repository = vm.getSettingRepository();

        // Both reads happen even when no UI state exists yet, unlike RefreshSettingTextCoroutine,
        // which reads the style only when a state is present.
        DateNotificationConfigurationModel colorsWithoutBackground = repository.getNotificationPrefs().getNotificationColorsWithoutBackground();
        repository = vm.getSettingRepository();
        DateNotificationConfigurationModel colors = repository.getNotificationPrefs().getNotificationColors();



        MutableLiveData liveData = vm.get_uiState();
        UiState value = vm.get_uiState().getValue();
        UiState newState = null;

        if (value != null) {
            // The second and third fields take the loaded colors; the first, fourth, fifth and
            // sixth are copied.
            newState = value.copy(value.getSelectedNotificationViewType(), colorsWithoutBackground,
                    colors, value.getSolarDate(), value.getLunarAndChristDate(), value.getDay());
        }
        // setValue must run on the main thread, so this coroutine must be run there; with no
        // current state it posts null.
        liveData.setValue(newState);
        return Unit.INSTANCE;
    }
}
