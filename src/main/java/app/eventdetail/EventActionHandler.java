/*
 * Two-argument suspend block that passes each StatusBase it receives to
 * EventDetailFragment.handleAction. create copies the fragment reference into a new instance and
 * stores the incoming value in action. invoke then runs that instance straight away, so the block
 * never suspends and always returns Unit.
 */
package app.eventdetail;

import kotlin.ResultKt;

import com.prilavel.events.presentation.ui.details.EventDetailFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.event.StatusBase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class EventActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventDetailFragment fragment;
    public Object action;

    public EventActionHandler(EventDetailFragment eventDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = eventDetailFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EventActionHandler eventActionHandler = new EventActionHandler(this.fragment, continuation);
        eventActionHandler.action = value;
        return eventActionHandler;
    }

    @Override
    public final Object invoke(Object statusBase, Object continuation) {
        // Each call builds its own instance through create, so the action field of this instance
        // is never overwritten by later values.
        return ((EventActionHandler) create((StatusBase) statusBase, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the action reaches the fragment.
        ResultKt.throwOnFailure(result);
        StatusBase statusBase = (StatusBase) this.action;
        this.fragment.handleAction(statusBase);
        return Unit.INSTANCE;
    }
}
