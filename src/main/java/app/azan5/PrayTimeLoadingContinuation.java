/*
 * Coroutine body that writes one boolean into the settings view model's UI state. create copies
 * the view model and the flag into a fresh instance. invoke runs that instance straight through
 * without suspending, and invokeSuspend swaps in a state copy where only the seventh field
 * changes.
 */
package app.azan5;

import kotlin.ResultKt;

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel;


import azan.settings.AzanSettingsUiState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrayTimeLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $it;
    public final PrayTimeQuickSettingsViewModel viewModel;

    public PrayTimeLoadingContinuation(PrayTimeQuickSettingsViewModel prayTimeQuickSettingsViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        viewModel = prayTimeQuickSettingsViewModel;
        $it = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrayTimeLoadingContinuation(viewModel, $it, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built on each call, and the CoroutineScope argument is cast but not
        // kept.
        PrayTimeLoadingContinuation prayTimeLoadingContinuation = (PrayTimeLoadingContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        prayTimeLoadingContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the delivered value is a failed Result, this rethrows its exception before any state
        // is touched.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = viewModel._uiState;
        Object value;
        // Mask 63 sets the low six bits, so copy$default keeps the first six fields from the
        // current value and takes only $it. The compareAndSet loop rereads and retries when
        // another writer changes the state between the read and the write, so that update is not
        // lost.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AzanSettingsUiState.copy$default((AzanSettingsUiState) value, null, null, null, null, false, null, $it, 63)));
        return Unit.INSTANCE;
    }
}
