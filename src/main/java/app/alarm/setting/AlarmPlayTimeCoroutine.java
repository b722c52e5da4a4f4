/*
 * Runs a one-shot coroutine body that writes a requested alarm play-time offset into the
 * quick-settings view model, but only when the offset lies within plus or minus the view model's
 * towHourInMinutes. The view model and the requested time are captured at construction and copied
 * into each fresh instance made by create, which invoke then runs at once.
 */
package app.alarm.setting;

import kotlin.ResultKt;


import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AlarmPlayTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrayAlarmTimeQuickSettingsViewModel viewModel;
    public final int time;

    public AlarmPlayTimeCoroutine(PrayAlarmTimeQuickSettingsViewModel viewModel, int time, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.time = time;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new AlarmPlayTimeCoroutine(this.viewModel, this.time, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AlarmPlayTimeCoroutine coroutine = (AlarmPlayTimeCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int min = -this.viewModel.towHourInMinutes;
        int max = this.viewModel.towHourInMinutes;
        int time = this.time;
        // Both bounds are inclusive. If towHourInMinutes is 120, a time of -120 or 120 is applied,
        // while -121 or 121 is dropped with no update and no error.
        if (time <= max && min <= time) {
            this.viewModel.updateAlarmPlaytime(time);
        }
        return Unit.INSTANCE;
    }
}
