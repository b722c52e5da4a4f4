/*
 * Applies a chosen color to one part of the date notification. The color type's ordinal picks an
 * update call and a save call on the view model, and colorValue is passed to the update. invoke
 * builds a fresh instance and runs invokeSuspend at once, returning Unit.
 */
package app.notification.settings;

import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDateViewModel;

import kotlin.ResultKt;
import calendar.theme.CalendarColorType;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.TwoArgFunction;

public final class UpdateDateColorCoroutine extends SuspendLambda implements TwoArgFunction {

    /**
     * Only its ordinal is used; ordinals 0 to 3 select a branch, and any other ordinal does
     * nothing.
     */
    public final CalendarColorType colorTarget;

    /**
     * Passed unchanged to the selected update call; no range check is made here.
     */
    public final int colorValue;
    public final ManageNotificationDateViewModel viewModel;

    public UpdateDateColorCoroutine(CalendarColorType colorTarget, ManageNotificationDateViewModel viewModel, int colorValue, Continuation completion) {
        super(2, completion);
        this.colorTarget = colorTarget;
        this.viewModel = viewModel;
        this.colorValue = colorValue;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // All three captured values are copied, so the new instance applies the same color to the
        // same target.
        return new UpdateDateColorCoroutine(this.colorTarget, this.viewModel, this.colorValue, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object stateContinuation) {
        UpdateDateColorCoroutine coroutine = (UpdateDateColorCoroutine) create((CoroutineScope) coroutineScope, (Continuation) stateContinuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        UpdateDateColorCoroutine state = this;
        CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        // Switches on the ordinal of the color type.
        switch (state.colorTarget.ordinal()) {
            // Switches on the raw ordinal, not on a switch map, so reordering the
            // CalendarColorType constants changes which branch runs.
            case 1:
                // Each branch updates the UI state first and then calls a save method that takes
                // no color argument.
                ManageNotificationDateViewModel viewModel = state.viewModel;
                viewModel.updateDateTextColorUiState(state.colorValue);
                viewModel.saveTextColorOfDateNotification();
                break;
            case 3:
                ManageNotificationDateViewModel viewModel4 = state.viewModel;
                viewModel4.updateDayNumberColorUiState(state.colorValue);
                viewModel4.saveDayNumberOfDateNotificationWithoutBackground();
                break;
            case 2:
                ManageNotificationDateViewModel viewModel3 = state.viewModel;
                viewModel3.updateDayNumberBackgroundColorUiState(state.colorValue);
                viewModel3.saveBackgroundDayColorOfDateNotification();
                break;
            case 0:
                ManageNotificationDateViewModel viewModel2 = state.viewModel;
                viewModel2.updateBackgroundColorUiState(state.colorValue);
                viewModel2.saveBackgroundColorOfDateNotification();
                break;
            // Ordinals above 3 leave both the UI state and the stored settings untouched.
            default:
                break;
        }

        return Unit.INSTANCE;
    }
}
