/*
 * Coroutine body that flips the enabled flag in the view model's UI state without locking. It
 * reads the state, marks the current event consumed, and computes the negated value. It then tries
 * a compareAndSet with a copy that holds a new OneShotHolder. When another writer changed the
 * state first, the loop rereads and tries again.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleCoroutine extends SuspendLambda implements TwoArgFunction {
    public final ConfigViewModel viewModel;

    public ToggleCoroutine(ConfigViewModel viewModel, Continuation<? super ToggleCoroutine> nc) {
        super(2, (Continuation) nc);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope td = (CoroutineScope) o;
        // Each invocation builds a fresh instance through k and runs it immediately with a unit
        // result.
        return ((ToggleCoroutine) k((Continuation) o1, td)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation nc, Object o) {
        return new ToggleCoroutine(viewModel, nc);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons ud = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        MutableState fw = viewModel.uiState;
        Object current;
        ConfigUiState state;
        Boolean enabled;
        do {
            Object value;
            current = value = fw.getValue();
            state = (ConfigUiState) value;
            OneShotHolder holder = state.enabledEvent;
            holder.consumed = true;
            Object a = holder.value;
            // A null held value throws NullPointerException here before any state is replaced.
            a.getClass();
            enabled = !(Boolean) a;
        } while (!fw.compareAndSet(current, ConfigUiState.copy(state, null, null, false, null, new OneShotHolder(enabled), 15)));
        return VoidResult.INSTANCE;
    }
}
