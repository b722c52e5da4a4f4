/*
 * Suspend lambda that hands each ShiftUiState to the fragment's setupShiftView. create yields a
 * new instance carrying the value in state. invoke runs that instance's invokeSuspend with Unit
 * and returns Unit, and the body never suspends.
 */
package com.prilavel.myToday.ui.fragment;

import app.prayer.state.ShiftUiState;

public final class ShiftSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final MyTodayFragment fragment;

    public ShiftSuspendLambda(MyTodayFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ShiftSuspendLambda lambda = new ShiftSuspendLambda(fragment, continuation);
        // The value is stored on the copy, not on this instance, so two calls never overwrite each
        // other's state.
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ShiftSuspendLambda lambda = (ShiftSuspendLambda) create(value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A value that is not a ShiftUiState throws ClassCastException.
        ShiftUiState shiftState = (ShiftUiState) state;
        fragment.setupShiftView(shiftState);
        return kotlin.Unit.INSTANCE;
    }
}
