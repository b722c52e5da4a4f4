/*
 * Moves the stored alarm play-time one minute later, as a coroutine body that captures only the
 * view model. It reads the current value from the view model's state flow. It passes that value
 * plus one to updateAlarmPlaytime only while the value is below towHourInMinutes, so repeated taps
 * stop at that upper bound.
 */
package app.alarm.setting;

import kotlin.ResultKt;

import app.azan4.RalteLorSettingsUiState;


import kotlin.jvm.functions.Function2;

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import nz.StateFlowImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AlarmTimeIncrementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrayAlarmTimeQuickSettingsViewModel viewModel;

    public AlarmTimeIncrementCoroutine(PrayAlarmTimeQuickSettingsViewModel prayAlarmTimeQuickSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = prayAlarmTimeQuickSettingsViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new AlarmTimeIncrementCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AlarmTimeIncrementCoroutine coroutine = (AlarmTimeIncrementCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The comparison is strict. With towHourInMinutes 120, a value of 119 becomes 120, and a
        // later tap at 120 does nothing. The value is read from the state flow on each run rather
        // than held locally, so every step starts from the latest stored state.
        if (((RalteLorSettingsUiState) ((StateFlowImpl) this.viewModel._uiState).getValue()).ralteLorSetting.playAlarmTime < this.viewModel.towHourInMinutes) {
            this.viewModel.updateAlarmPlaytime(((RalteLorSettingsUiState) ((StateFlowImpl) this.viewModel._uiState).getValue()).ralteLorSetting.playAlarmTime + 1);
        }
        return Unit.INSTANCE;
    }
}
