/*
 * A two-argument suspend lambda that keeps only the EventRecurrenceModel items whose start instant
 * lies in the closed range start..end, both in milliseconds. It returns a new list in the input
 * order. The bounds are fixed at construction and carried into each per-call instance made by
 * create.
 */
package app.calendar.month;

import kotlin.ResultKt;

public final class TimeRangeFilterContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Inclusive upper bound in milliseconds, copied unchanged into every instance create builds.
     */
    public final long $end;
    public final long $start;
    public java.lang.Object items;

    public TimeRangeFilterContinuation(long start, long end, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches Function2: the list plus the completion continuation.
        super(2, continuation);
        this.$start = start;
        this.$end = end;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object value, kotlin.coroutines.Continuation continuation) {
        // Each call gets its own instance with the same bounds and its own items, so invocations
        // do not share state.
        TimeRangeFilterContinuation timeRangeFilterContinuation = new TimeRangeFilterContinuation(this.$start, this.$end, continuation);
        timeRangeFilterContinuation.items = value;
        return timeRangeFilterContinuation;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object list, java.lang.Object completion) {
        return ((TimeRangeFilterContinuation) create((java.util.List) list, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.firebase.ResultKt.throwOnFailure(result);
        // Every element is cast to EventRecurrenceModel; an element of any other type throws
        // ClassCastException. An empty list yields an empty result.
        java.lang.Iterable iterable = (java.util.List) this.items;
        java.util.Collection collection = new java.util.ArrayList();
        java.util.Iterator it = iterable.iterator();
        while (it.hasNext()) {
            java.lang.Object next = it.next();
            app.calendar.event.EventRecurrenceModel eventRecurrenceModel = (app.calendar.event.EventRecurrenceModel) next;
            app.date.Date date = eventRecurrenceModel.startDate;
            long startTime = eventRecurrenceModel.startTime;
            // The instant is the start date combined with the start time through Date.toMillis.
            long millis = date.toMillis(startTime);
            // Both ends are inclusive. With start 1000 and end 2000, an item at 1000 or 2000 is
            // kept and one at 999 or 2001 is dropped; if start is greater than end, nothing
            // passes.
            if (this.$start <= millis && millis <= this.$end) {
                collection.add(next);
            }
        }
        // A new ArrayList is returned, so the input list is left as it was.
        return collection;
    }
}
