/*
 * Coroutine body that saves a chosen notification style. It logs an analytics click, has the
 * settings repository apply the style, and then publishes the UI state again with the new style.
 * invoke builds a fresh instance through create and runs invokeSuspend at once. Nothing suspends,
 * so logging, saving and the state update all happen inside that call, in that order.
 */
package app.setting.prayer;

import unnamed.Analytics2;
import kotlin.ResultKt;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel;

import calendar.theme.NotificationStyle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveNotificationStyleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NotificationStyle style;

    public final PrayTimesNotificationSettingsViewModel viewModel;

    public SaveNotificationStyleCoroutine(NotificationStyle notificationStyle, PrayTimesNotificationSettingsViewModel prayTimesNotificationSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.style = notificationStyle;
        this.viewModel = prayTimesNotificationSettingsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The style and the view model carry over to the new instance; the value argument is
        // ignored.
        return new SaveNotificationStyleCoroutine(this.style, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Returns Unit directly, because invokeSuspend completes without suspending.
        SaveNotificationStyleCoroutine saveNotificationStyleCoroutine = (SaveNotificationStyleCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveNotificationStyleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result throws before anything is logged or saved.
        ResultKt.throwOnFailure(result);
        NotificationStyle withBackground = NotificationStyle.NOTIFICATION_WITH_BACKGROUND;
        NotificationStyle selectedStyle = this.style;
        // Identity comparison: only NOTIFICATION_WITH_BACKGROUND logs ColorNotification. Every
        // other style, and a null style, logs SimpleNotification.
        if (selectedStyle == withBackground) {
            Analytics2.logClickEvent("Setting_Religious", "ColorNotification", null);
        } else {
            Analytics2.logClickEvent("Setting_Religious", "SimpleNotification", null);
        }
        PrayTimesNotificationSettingsViewModel prayTimesNotificationSettingsViewModel = this.viewModel;
        // The style is saved before the state changes, so an exception thrown by applyStyle leaves
        // the UI state as it was.
        prayTimesNotificationSettingsViewModel.getSettingsRepository().applyStyle(selectedStyle);
        MutableLiveData mutableLiveData = prayTimesNotificationSettingsViewModel.get_uiState();
        PrayTimesUiState prayTimesUiState = prayTimesNotificationSettingsViewModel.get_uiState().getValue();
        // Only the first field, the style, is replaced and the rest keep their values. A null state stays null.
        mutableLiveData.setValue(prayTimesUiState != null ? prayTimesUiState.copy(this.style, prayTimesUiState.getConfiguration(), prayTimesUiState.getPrayNotificationEnabled(), prayTimesUiState.getSelectedPrayTimes(), prayTimesUiState.getEventsNotificationEnabled(), prayTimesUiState.getFontType(), prayTimesUiState.getFontSize(), prayTimesUiState.getDay()) : null);
        return Unit.INSTANCE;
    }
}
