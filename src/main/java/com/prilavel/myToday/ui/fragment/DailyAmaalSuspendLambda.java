package com.prilavel.myToday.ui.fragment;

import app.prayer.state.DayOfWeekState;

/**
 * Receives DayOfWeekState values and writes the matching day name into the daily amaal card.
 */
public final class DailyAmaalSuspendLambda extends sy.i_2 implements zy.p_2 {
    public Object state;
    public final MyTodayFragment fragment;

    public DailyAmaalSuspendLambda(MyTodayFragment fragment, qy.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final qy.f_2 create(Object value, qy.f_2 continuation) {
        DailyAmaalSuspendLambda lambda = new DailyAmaalSuspendLambda(fragment, continuation);
        // create copies the emitted value into a new instance. invokeSuspend reads it from there.
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        DailyAmaalSuspendLambda lambda = (DailyAmaalSuspendLambda) create(value, (qy.f_2) continuation);
        my.o unit = my.o.a;
        // The body runs directly and unit is always returned, never the suspension marker.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ry.a_2 suspended = ry.a_2.COROUTINE_SUSPENDED;
        u5.b_2.E(result);
        DayOfWeekState dayState = (DayOfWeekState) state;
        MyTodayFragment fragment = this.fragment;
        // dayOfWeek is used as an array index with no bounds check, so it must fall within the
        // string array.
        fragment.getBinding().includeDailyAmaal.tvDayMention.setText(
                fragment.getResources().getStringArray(0x7f03009C)[dayState.dayOfWeek]);
        return my.o.a;
    }
}
