/*
 * Flips the boolean held in ThemeViewModel2's toggleEvent. It marks the current one-shot holder as
 * consumed and stores a copy of the theme state carrying a new holder with the inverted value.
 * invoke builds a new instance for each call, and invokeSuspend finishes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeViewModel2 state;

    public ToggleFlagCoroutine(ThemeViewModel2 vm,
                               Continuation<? super ToggleFlagCoroutine> cont) {
        super(2, (Continuation) cont);
        this.state = vm;
    }

    @Override
    public final Object invoke(Object scope,
                               Object cont) {
        return ((ToggleFlagCoroutine) create(
                (Continuation) cont,
                (CoroutineScope) scope
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation cont,
                                     Object res) {
        return new ToggleFlagCoroutine(this.state, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended =
                CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure passed in on resume is rethrown before any state is touched.
        ResultKt.throwOnFailure(result);

        MutableStateFlow flow = this.state.uiState;

        Object prev;
        Object next;

        // Repeats until compareAndSet succeeds, so an update made between getValue and
        // compareAndSet is read again rather than overwritten. Each pass also marks the holder it
        // read as consumed.
        do {
            prev = flow.getValue();

            ThemeUiState st = (ThemeUiState) prev;

            OneShotHolder consumed = st.toggleEvent;
            consumed.consumed = true;

            Object raw = consumed.value;
            // A null value throws NullPointerException, and the value must be a Boolean. For
            // example, true yields a new holder with false.
            raw.getClass();

            boolean inverted = !((Boolean) raw).booleanValue();

            next = ThemeUiState.copy(
                    st,
                    null, null, null,
                    new OneShotHolder(inverted),
                    false, null, false,
                    119
            );

        } while (!flow.compareAndSet(prev, next));

        return Unit.INSTANCE;
    }
}
