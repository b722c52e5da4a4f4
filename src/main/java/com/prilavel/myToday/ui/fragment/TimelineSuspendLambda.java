package com.prilavel.myToday.ui.fragment;

import app.prayer.state.TimelineUiState;

/**
 * Receives TimelineUiState values and rebuilds the timeline UI from each one.
 */
public final class TimelineSuspendLambda extends sy.i_2 implements zy.p_2 {
    public Object state;
    public final MyTodayFragment fragment;

    public TimelineSuspendLambda(MyTodayFragment fragment, qy.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final qy.f_2 create(Object value, qy.f_2 continuation) {
        TimelineSuspendLambda lambda = new TimelineSuspendLambda(fragment, continuation);
        // The emitted value is stored on the new instance.
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TimelineSuspendLambda lambda = (TimelineSuspendLambda) create(value, (qy.f_2) continuation);
        my.o unit = my.o.a;
        // Runs the body directly and always returns unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ry.a_2 suspended = ry.a_2.COROUTINE_SUSPENDED;
        u5.b_2.E(result);
        TimelineUiState timelineState = (TimelineUiState) state;
        fragment.setupTimelineUi(timelineState);
        return my.o.a;
    }
}
