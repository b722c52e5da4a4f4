/*
 * Suspend lambda that refreshes the prayer times part of the fragment from each PrayerTimesUiState
 * it receives. invoke calls create, which puts the value in a new instance's state, then runs that
 * instance's invokeSuspend with Unit. The body has no suspension point and returns Unit.
 */
package com.prilavel.myToday.ui.fragment;

import app.prayer.state.PrayerTimesUiState;

public final class PrayerTimesSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final MyTodayFragment fragment;

    public PrayerTimesSuspendLambda(MyTodayFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        PrayerTimesSuspendLambda lambda = new PrayerTimesSuspendLambda(fragment, continuation);
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        PrayerTimesSuspendLambda lambda = (PrayerTimesSuspendLambda) create(value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        PrayerTimesUiState prayerState = (PrayerTimesUiState) state;
        MyTodayFragment fragment = this.fragment;
        // The times and the city are read from the same state object and passed with the binding
        // fetched at this moment, so the view is updated from one snapshot.
        fragment.updatePrayerTimesValues(fragment.getBinding(), prayerState.prayerTimes, prayerState.prayerTimesCity);
        return kotlin.Unit.INSTANCE;
    }
}
