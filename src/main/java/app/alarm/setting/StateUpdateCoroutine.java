/*
 * Writes a newly loaded alarm setting into the view model's UI state flow, as a coroutine body.
 * invoke receives the RalteLorSetting and create stores it in value. invokeSuspend then replaces
 * only the setting inside the current RalteLorSettingsUiState with a copy, and a null setting
 * leaves the state as it is.
 */
package app.alarm.setting;

import kotlin.ResultKt;

import app.azan4.RalteLorSettingsUiState;


import kotlin.jvm.functions.Function2;

import app.settings.model.RalteLorSetting;

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import nz.StateFlowImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the RalteLorSetting passed to invoke, set by create; it may be null.
     */
    public Object value;
    public final PrayAlarmTimeQuickSettingsViewModel viewModel;

    public StateUpdateCoroutine(PrayAlarmTimeQuickSettingsViewModel prayAlarmTimeQuickSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = prayAlarmTimeQuickSettingsViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(this.viewModel, continuation);
        stateUpdateCoroutine.value = input;
        return stateUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object setting, Object completion) {
        StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create((RalteLorSetting) setting, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RalteLorSetting ralteLorSetting = (RalteLorSetting) this.value;
        // A null setting leaves the state flow untouched rather than clearing the stored setting.
        if (ralteLorSetting != null) {
            MutableStateFlow mutableStateFlow = this.viewModel._uiState;
            // retry until the new alarm setting is swapped into the current state
            while (true) {
                StateFlowImpl stateFlow = (StateFlowImpl) mutableStateFlow;
                Object value = stateFlow.getValue();
                RalteLorSettingsUiState ralteLorSettingsUiState = (RalteLorSettingsUiState) value;
                // compareAndSet succeeds only if the flow still holds the value just read. If
                // another writer changed it in between, the loop reads again and rebuilds the
                // copy, so that writer's other fields are kept instead of being overwritten with
                // the stale state.
                if (stateFlow.compareAndSet(value, RalteLorSettingsUiState.copy(ralteLorSettingsUiState, null, ralteLorSetting, false, null, null, 29))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
