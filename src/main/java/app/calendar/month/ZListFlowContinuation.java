/*
 * A two-argument suspend lambda that expands each EventModel of an incoming list with
 * MonthEventsLoader.computeRecurrences, for the start and end Epoch fixed when the lambda was
 * built. It passes each expansion, together with one shared output list, to ny.p_2.d0 and finally
 * returns that output list. create copies the loader and both bounds into a fresh instance per
 * call, and invoke runs that instance's body once with Unit as the result.
 */
package app.calendar.month;

import kotlin.ResultKt;

public final class ZListFlowContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.date.Epoch $end;
    public final app.date.Epoch $start;
    public java.lang.Object items;
    /**
     * The loader whose computeRecurrences does the per-event expansion; create passes it on to
     * every new instance.
     */
    public final app.calendar.month.MonthEventsLoader loader;

    public ZListFlowContinuation(app.calendar.month.MonthEventsLoader monthEventsLoader, app.date.Epoch start, app.date.Epoch end, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loader = monthEventsLoader;
        this.$start = start;
        this.$end = end;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object value, kotlin.coroutines.Continuation continuation) {
        app.date.Epoch start = this.$start;
        app.date.Epoch end = this.$end;
        // The new instance shares the loader and bounds but gets its own items, so separate calls
        // do not interfere.
        ZListFlowContinuation zListFlowContinuation = new ZListFlowContinuation(this.loader, start, end, continuation);
        zListFlowContinuation.items = value;
        return zListFlowContinuation;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object list, java.lang.Object completion) {
        // Casting throws ClassCastException when the first argument is not a List; otherwise the
        // body starts at once with Unit.
        return ((ZListFlowContinuation) create((java.util.List) list, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result is checked before the list is read; through invoke it is always Unit.
        app.firebase.ResultKt.throwOnFailure(result);
        java.lang.Iterable iterable = (java.util.List) this.items;
        // One list collects the output for all events, so an empty input returns an empty list.
        java.util.ArrayList arrayList = new java.util.ArrayList();
        java.util.Iterator it = iterable.iterator();
        while (it.hasNext()) {
            app.calendar.event.EventModel eventModel = (app.calendar.event.EventModel) it.next();
            app.date.Epoch start = this.$start;
            app.date.Epoch end = this.$end;
            // Every event is expanded with the same start and end; an element that is not an
            // EventModel throws ClassCastException at the cast above.
            ny.p_2.d0((java.lang.Iterable) app.calendar.month.MonthEventsLoader.computeRecurrences(this.loader, eventModel, start, end), arrayList);
        }
        return arrayList;
    }
}
