/*
 * Reloads the date-notification style from the repository into the screen's UiState. invoke
 * creates a new instance bound to the given continuation and runs invokeSuspend at once on the
 * caller's thread. It ignores that call's return value and answers Unit.
 */
package app.notification.settings;

import androidx.lifecycle.MutableLiveData;

import repository.NotificationRepository;
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDateViewModel;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.TwoArgFunction;

/**
 * Replaces the first UI state field with repo.getDateNotificationStyle() and leaves everything else as is.
 */
public final class RefreshSettingTextCoroutine extends SuspendLambda implements TwoArgFunction {

    /**
     * The view model whose repository supplies the style and whose LiveData receives the new
     * state.
     */
    public final ManageNotificationDateViewModel viewModel;

    public RefreshSettingTextCoroutine(ManageNotificationDateViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Carries only the view model across to the new instance; the scope argument is not used.
        return new RefreshSettingTextCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object stateContinuation) {
        RefreshSettingTextCoroutine coroutine = (RefreshSettingTextCoroutine) create((CoroutineScope) coroutineScope, (Continuation) stateContinuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        RefreshSettingTextCoroutine state = this;
        CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the view model is touched.
        ResultKt.throwOnFailure(result);

        ManageNotificationDateViewModel vm = state.viewModel;
        NotificationRepository repo = vm.getSettingRepository();


        MutableLiveData uiState = vm.get_uiState();
        UiState value = vm.get_uiState().getValue();
        UiState newState = null;

        // repo.getDateNotificationStyle() is called only when a current state exists; otherwise null is posted.
        if (value != null) {
            // Only the first field changes; the other five are copied.
            newState = value.copy(repo.getDateNotificationStyle(), value.getWithoutBackgroundConfiguration(),
                    value.getWithBackgroundConfiguration(), value.getSolarDate(), value.getLunarAndChristDate(), value.getDay());
        }
        // setValue must be called on the main thread, so callers must run this coroutine there;
        // observers receive the new style with all other fields unchanged.
        uiState.setValue(newState);
        return Unit.INSTANCE;
    }
}
