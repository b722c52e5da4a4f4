package com.prilavel.myToday.ui.fragment;

import app.prayer.state.CountDownTimerUiState;

/**
 * Receives CountDownTimerUiState values and passes each one to the fragment's countdown view
 * setup.
 */
public final class CountDownTimerSuspendLambda extends sy.i_2 implements zy.p_2 {
    public Object state;
    public final MyTodayFragment fragment;

    public CountDownTimerSuspendLambda(MyTodayFragment fragment, qy.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final qy.f_2 create(Object value, qy.f_2 continuation) {
        CountDownTimerSuspendLambda lambda = new CountDownTimerSuspendLambda(fragment, continuation);
        // Each emission gets its own instance holding that value.
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CountDownTimerSuspendLambda lambda = (CountDownTimerSuspendLambda) create(value, (qy.f_2) continuation);
        my.o unit = my.o.a;
        // invoke never suspends. It runs the body and returns unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ry.a_2 suspended = ry.a_2.COROUTINE_SUSPENDED;
        u5.b_2.E(result);
        CountDownTimerUiState timerState = (CountDownTimerUiState) state;
        fragment.setupCountDownTimerView(timerState);
        return my.o.a;
    }
}
