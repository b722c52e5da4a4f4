/*
 * Suspend lambda that forwards each TimelineUiState to the fragment's setupTimelineUi. Each invoke
 * asks create for a fresh instance whose state holds the value, runs its invokeSuspend with Unit
 * and returns Unit. The body returns Unit on every path, so it completes within that call.
 */
package com.prilavel.myToday.ui.fragment;

import app.prayer.state.TimelineUiState;

public final class TimelineSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final MyTodayFragment fragment;

    public TimelineSuspendLambda(MyTodayFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        TimelineSuspendLambda lambda = new TimelineSuspendLambda(fragment, continuation);
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TimelineSuspendLambda lambda = (TimelineSuspendLambda) create(value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failed Result makes this throw. invoke always passes Unit, so that path goes
        // straight on to the cast below.
        kotlin.ResultKt.throwOnFailure(result);
        TimelineUiState timelineState = (TimelineUiState) state;
        fragment.setupTimelineUi(timelineState);
        return kotlin.Unit.INSTANCE;
    }
}
