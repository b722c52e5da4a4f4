/*
 * Coroutine body that stores an incoming AzanSettings value into the settings view model's UI
 * state. invoke passes the value to create, which saves it in the state field of a fresh instance.
 * invokeSuspend then reads it back and swaps it into the state flow, running to completion without
 * suspending.
 */
package app.azan5;

import kotlin.ResultKt;

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel;


import app.settings.model.AzanSettings;

import azan.settings.AzanSettingsUiState;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrayTimeUiStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is set only by create. When it is null, invokeSuspend leaves the UI state untouched.
     */
    public Object state;
    public final PrayTimeQuickSettingsViewModel viewModel;

    public PrayTimeUiStateContinuation(PrayTimeQuickSettingsViewModel prayTimeQuickSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = prayTimeQuickSettingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PrayTimeUiStateContinuation prayTimeUiStateContinuation = new PrayTimeUiStateContinuation(viewModel, continuation);
        prayTimeUiStateContinuation.state = obj;
        return prayTimeUiStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an AzanSettings or null, because any other type fails this
        // cast.
        PrayTimeUiStateContinuation prayTimeUiStateContinuation = (PrayTimeUiStateContinuation) create((AzanSettings) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        prayTimeUiStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AzanSettings azanSettings = (AzanSettings) state;
        if (azanSettings != null) {
            MutableStateFlow mutableStateFlow = viewModel._uiState;
            Object value;
            // Mask 125 leaves only bit 1 clear, so copy$default keeps every field except the
            // second, which becomes the new settings. The compareAndSet loop retries after a
            // concurrent change, so fields that another writer just changed are not overwritten.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, AzanSettingsUiState.copy$default((AzanSettingsUiState) value, null, azanSettings, null, null, false, null, false, 125)));
        }
        return Unit.INSTANCE;
    }
}
