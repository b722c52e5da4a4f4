/*
 * Handles a pick of notification style: it logs an analytics click, saves the style through the
 * repository and copies it into the current UiState. As in the other coroutines here, invoke
 * creates a fresh instance and runs invokeSuspend at once, returning Unit.
 */
package app.notification.settings;

import unnamed.Analytics2;
import androidx.lifecycle.MutableLiveData;

import repository.NotificationRepository;
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDateViewModel;

import kotlin.ResultKt;
import calendar.theme.NotificationStyle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.TwoArgFunction;

public final class NotificationStyleCoroutine extends SuspendLambda implements TwoArgFunction {

    /**
     * The style the user chose; it is logged, saved and placed in the UI state unchanged.
     */
    public final NotificationStyle style;
    public final ManageNotificationDateViewModel viewModel;

    public NotificationStyleCoroutine(NotificationStyle style, ManageNotificationDateViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.style = style;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies both captured values into the new instance, so a restart keeps the same style and
        // view model.
        return new NotificationStyleCoroutine(this.style, this.viewModel, completion);
    }


    @Override
    public final Object invoke(Object coroutineScope, Object stateContinuation) {
        NotificationStyleCoroutine coroutine = (NotificationStyleCoroutine) create((CoroutineScope) coroutineScope, (Continuation) stateContinuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NotificationStyleCoroutine state = this;
        CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        NotificationStyle style = NotificationStyle.NOTIFICATION_WITH_BACKGROUND;

        // Compares enum references: only NOTIFICATION_WITH_BACKGROUND logs ColorNotification, and
        // any other style, null included, logs SimpleNotification.
        if (state.style == style) {

            Analytics2.logClickEvent("Setting_Date", "ColorNotification", null);
        } else {

            Analytics2.logClickEvent("Setting_Date", "SimpleNotification", null);
        }


        ManageNotificationDateViewModel vm = state.viewModel;
        NotificationRepository manager = vm.getSettingRepository();
        // Saving happens before the UI update, so the stored type is written even when no UI state
        // exists and null is posted.
        manager.saveType(state.style);
        MutableLiveData uiState = vm.get_uiState();
        UiState value = vm.get_uiState().getValue();
        UiState s = null;
        NotificationStyle selectedStyle = state.style;
        if (value != null) {
            // Only the first field changes. The other five are copied from value.
            s = value.copy(selectedStyle, value.getWithoutBackgroundConfiguration(),
                    value.getWithBackgroundConfiguration(), value.getSolarDate(), value.getLunarAndChristDate(), value.getDay());
        }
        // Replaces the LiveData value in one step; observers see the new selected style with the
        // five other fields as they were.
        uiState.setValue(s);
        return Unit.INSTANCE;
    }
}
