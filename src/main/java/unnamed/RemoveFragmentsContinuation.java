/*
 * Suspend-lambda body that handles a NavigationEvent. For NavigateTo, it commits every destination
 * fragment to EventsActivity in list order; any other event is passed to
 * ThrowHelper.throwUnsupported. k creates a fresh instance per call with the event stored in
 * state, and a0 runs that instance through u.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import androidx.fragment.app.Fragment;

import com.prilavel.events.presentation.ui.activity.EventsActivity;

import java.util.ArrayList;

public final class RemoveFragmentsContinuation extends t39 implements te3 {

    public final EventsActivity activity;

    public Object state;

    public RemoveFragmentsContinuation(final EventsActivity activity, final Continuation<? super RemoveFragmentsContinuation> completion) {
        super(2, (Continuation) completion);

        this.activity = activity;
    }

    @Override
    public final Object a0(final Object param1, final Object param2) {
        return ((RemoveFragmentsContinuation) k((Continuation) param2, param1)).u(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(final Continuation completion, final Object param) {
        // Each call gets its own instance, so state belongs to exactly one event.
        RemoveFragmentsContinuation removeFragmentsContinuation = new RemoveFragmentsContinuation(activity, completion);

        removeFragmentsContinuation.state = param;
        return removeFragmentsContinuation;
    }

    @Override
    public final Object u(final Object param) {
        // state must have been set by k before u runs.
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
