/*
 * Suspend lambda that passes each OccasionsUiState it is given to the fragment's
 * setupOccasionRecyclerView. create copies the lambda with the value in state, and invoke runs
 * that copy's invokeSuspend with Unit before returning Unit, so the receiving instance never
 * changes.
 */
package com.prilavel.myToday.ui.fragment;

import app.prayer.state.OccasionsUiState;

public final class OccasionSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final MyTodayFragment fragment;

    public OccasionSuspendLambda(MyTodayFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        OccasionSuspendLambda lambda = new OccasionSuspendLambda(fragment, continuation);
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        OccasionSuspendLambda lambda = (OccasionSuspendLambda) create(value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure throws only for a failed Result. invoke always passes Unit, so on that
        // path it returns normally.
        kotlin.ResultKt.throwOnFailure(result);
        // Any value that is not an OccasionsUiState fails this cast with ClassCastException.
        OccasionsUiState occasionsState = (OccasionsUiState) state;
        fragment.setupOccasionRecyclerView(occasionsState);
        return kotlin.Unit.INSTANCE;
    }
}
