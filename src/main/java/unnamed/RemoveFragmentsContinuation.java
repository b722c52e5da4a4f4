/*
 * Suspend-lambda body that handles a NavigationEvent. For NavigateTo, it commits every destination
 * fragment to EventsActivity in list order; any other event is passed to
 * ThrowHelper.throwUnsupported. create creates a fresh instance per call with the event stored in
 * state, and invoke runs that instance through invokeSuspend.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import androidx.fragment.app.Fragment;

import com.prilavel.events.presentation.ui.activity.EventsActivity;

import java.util.ArrayList;

public final class RemoveFragmentsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EventsActivity activity;

    public Object state;

    public RemoveFragmentsContinuation(final EventsActivity activity, final Continuation<? super RemoveFragmentsContinuation> completion) {
        super(2, (Continuation) completion);

        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object param1, final Object param2) {
        return ((RemoveFragmentsContinuation) create(param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object param, final Continuation completion) {
        // Each call gets its own instance, so state belongs to exactly one event.
        RemoveFragmentsContinuation removeFragmentsContinuation = new RemoveFragmentsContinuation(activity, completion);

        removeFragmentsContinuation.state = param;
        return removeFragmentsContinuation;
    }

    @Override
    public final Object invokeSuspend(final Object param) {
        // state must have been set by create before invokeSuspend runs.
        NavigationEvent event = (NavigationEvent) state;
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(param);
        // Each destination is committed in list order with the same arguments: true, "" and false.
        if (event instanceof NavigationEvent.NavigateTo) {
            ArrayList destinations = ((NavigationEvent.NavigateTo) event).destinations;
            int size = destinations.size();
            int i = 0;
            while (i < size) {
                Object item = destinations.get(i);
                i++;
                activity.commitFragment((Fragment) item, true, "", false);
            }

            return Unit.INSTANCE;
        } else {
            ThrowHelper.throwUnsupported();
            return null;
        }
    }
}
