/*
 * Suspend-lambda body that turns a list of EventModel into one flat list of Epoch values. It asks
 * EventRepository2.mapRange for each event over the start–end window. create clones the lambda
 * with the same repository and range and stores the incoming list in events, then invoke runs
 * invokeSuspend at once. Nothing suspends, so the list is returned directly.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

public final class RangeLoadContinuation extends SuspendLambda implements TwoArgFunction<List<? extends EventModel>, SubscriberSink<? super List<? extends Epoch>>, Object> {
    public final EventRepository2 repository;
    public final long start;
    public final long end;
    public Object events;


    public RangeLoadContinuation(EventRepository2 eventRepository2,long start, long end, SubscriberSink<? super RangeLoadContinuation> completion) {
        // Arity 2 matches the two-argument invoke.
        super(2, completion);
        repository = eventRepository2;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(List<? extends EventModel> events, SubscriberSink<? super List<? extends Epoch>> completion) {
        return ((RangeLoadContinuation) create(completion, events)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink<? super VoidResult> create(SubscriberSink<?> completion, Object value) {
        RangeLoadContinuation continuation = new RangeLoadContinuation(repository,start,end,(SubscriberSink<? super RangeLoadContinuation>) completion);
        continuation.events = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List<? extends EventModel> list = (List<? extends EventModel>) events;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any mapping starts.
        ResultKt.throwOnFailure(result);
        ArrayList mapped = new ArrayList<>();
        for (EventModel event : list) {
            Epoch startEpoch = new Epoch(start);
            Epoch endEpoch = new Epoch(end);
            // Results are appended in event order, so output follows the input list's order, and
            // an empty input gives an empty list.
            CollectionsKt.appendAll(EventRepository2.mapRange(repository, event, startEpoch, endEpoch), mapped);
        }
        return mapped;
    }
}
