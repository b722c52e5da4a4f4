/*
 * Suspend lambda that, for each DayOfWeekState, sets the daily amaal section's tvDayMention text
 * to an entry of a string array resource chosen by dayOfWeek. invoke gets a new instance from
 * create holding the value as state, runs its invokeSuspend with Unit and returns Unit. The body
 * never suspends.
 */
package com.prilavel.myToday.ui.fragment;

import app.prayer.state.DayOfWeekState;

public final class DailyAmaalSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final MyTodayFragment fragment;

    public DailyAmaalSuspendLambda(MyTodayFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        DailyAmaalSuspendLambda lambda = new DailyAmaalSuspendLambda(fragment, continuation);
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        DailyAmaalSuspendLambda lambda = (DailyAmaalSuspendLambda) create(value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DayOfWeekState dayState = (DayOfWeekState) state;
        MyTodayFragment fragment = this.fragment;
        // dayOfWeek indexes the array directly, so it must lie between 0 and the array length
        // minus 1; with a seven-entry array, 7 would throw ArrayIndexOutOfBoundsException.
        // getResources also needs the fragment to be attached at this moment.
        fragment.getBinding().includeDailyAmaal.tvDayMention.setText(
                fragment.getResources().getStringArray(0x7f03009C)[dayState.dayOfWeek]);
        return kotlin.Unit.INSTANCE;
    }
}
