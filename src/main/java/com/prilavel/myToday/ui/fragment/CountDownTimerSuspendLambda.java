/*
 * Suspend lambda that hands each CountDownTimerUiState it receives to the fragment's
 * setupCountDownTimerView. invoke gets a fresh instance from create, which stores the value in
 * state, then runs that instance's invokeSuspend with Unit and returns Unit. invokeSuspend returns
 * Unit on every path, so the body finishes in a single call.
 */
package com.prilavel.myToday.ui.fragment;

import app.prayer.state.CountDownTimerUiState;

public final class CountDownTimerSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final MyTodayFragment fragment;

    public CountDownTimerSuspendLambda(MyTodayFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // A new instance per value keeps each call's state separate, and this instance's own state
        // is left untouched.
        CountDownTimerSuspendLambda lambda = new CountDownTimerSuspendLambda(fragment, continuation);
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CountDownTimerSuspendLambda lambda = (CountDownTimerSuspendLambda) create(value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A value of any other type throws ClassCastException here.
        CountDownTimerUiState timerState = (CountDownTimerUiState) state;
        fragment.setupCountDownTimerView(timerState);
        return kotlin.Unit.INSTANCE;
    }
}
