/*
 * A two-argument suspend lambda that takes a list as its first argument and returns the value of
 * ny.j.C0 applied to that list. Each call builds its own instance through create, then runs the
 * body once with Unit as the incoming result; the body has no suspension point.
 */
package app.calendar.month;

import kotlin.ResultKt;

public final class ListFlowContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public java.lang.Object items;

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object value, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per call gives each invocation its own items field, so repeated or
        // overlapping calls never share a list.
        ListFlowContinuation listFlowContinuation = new ListFlowContinuation(2, continuation);
        listFlowContinuation.items = value;
        return listFlowContinuation;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object list, java.lang.Object completion) {
        // The casts throw ClassCastException if the first argument is not a List or the second is
        // not a Continuation; the body then starts at once with Unit.
        return ((ListFlowContinuation) create((java.util.List) list, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before the list is used; on the path through invoke it is
        // always Unit.
        app.firebase.ResultKt.throwOnFailure(result);
        return ny.j.C0((java.lang.Iterable) (java.util.List) this.items);
    }

    public ListFlowContinuation(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
