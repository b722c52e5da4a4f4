/*
 * Coroutine step that writes a received item list into AddEventViewModel's uiState. invoke passes
 * the list and the continuation to create, which builds a fresh instance holding them, and then
 * runs invokeSuspend on it. invokeSuspend replaces uiState with a copy of the current state that
 * carries the new items. Each call works on its own instance, so items is never shared between
 * calls.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class UpdateStateContinuation extends SuspendLambda implements TwoArgFunction {
    public Object items;
    public final AddEventFragment viewModel;

    public UpdateStateContinuation(AddEventFragment addEventFragment, SubscriberSink<? super UpdateStateContinuation> continuation) {
        super(2, (SubscriberSink) continuation);
        this.viewModel = addEventFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        return ((UpdateStateContinuation) create((SubscriberSink) obj2, list)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink continuation, Object items) {
        UpdateStateContinuation next = new UpdateStateContinuation(this.viewModel, continuation);
        next.items = items;
        return next;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        List items = (List) this.items;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before uiState is touched.
        ResultKt.throwOnFailure(o);
        AddEventFragment.AddEventFactory addEventFactory = AddEventFragment.FACTORY;
        AddEventViewModel viewModel = this.viewModel.getViewModel();
        MutableState state = viewModel.uiState;
        Object value;
        // Retries until the state is replaced without a concurrent change
        while (!state.compareAndSet(value = state.getValue(),
                AddEventUiState.copy((AddEventUiState) value, null, null, null, null, null, null, false, null, false, null, null, null, null, null,
                items, null, null, 114687))) {}
        return VoidResult.INSTANCE;
    }
}
