package com.prilavel.myToday.ui.fragment;

import app.prayer.state.ShiftUiState;

/**
 * Receives ShiftUiState values and passes each one to the shift view setup.
 */
public final class ShiftSuspendLambda extends sy.i_2 implements zy.p_2 {
    public Object state;
    public final MyTodayFragment fragment;

    public ShiftSuspendLambda(MyTodayFragment fragment, qy.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final qy.f_2 create(Object value, qy.f_2 continuation) {
        ShiftSuspendLambda lambda = new ShiftSuspendLambda(fragment, continuation);
        // The emitted value is kept on the new instance.
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ShiftSuspendLambda lambda = (ShiftSuspendLambda) create(value, (qy.f_2) continuation);
        my.o unit = my.o.a;
        // Always returns unit and never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ry.a_2 suspended = ry.a_2.COROUTINE_SUSPENDED;
        u5.b_2.E(result);
        ShiftUiState shiftState = (ShiftUiState) state;
        fragment.setupShiftView(shiftState);
        return my.o.a;
    }
}
