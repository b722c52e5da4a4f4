package com.prilavel.myToday.ui.fragment;

import app.prayer.state.OccasionsUiState;

/**
 * Receives OccasionsUiState values and rebuilds the occasion list from each one.
 */
public final class OccasionSuspendLambda extends sy.i_2 implements zy.p_2 {
    public Object state;
    public final MyTodayFragment fragment;

    public OccasionSuspendLambda(MyTodayFragment fragment, qy.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final qy.f_2 create(Object value, qy.f_2 continuation) {
        OccasionSuspendLambda lambda = new OccasionSuspendLambda(fragment, continuation);
        // The emitted value is kept on the new instance for invokeSuspend.
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        OccasionSuspendLambda lambda = (OccasionSuspendLambda) create(value, (qy.f_2) continuation);
        my.o unit = my.o.a;
        // Runs synchronously and always returns unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ry.a_2 suspended = ry.a_2.COROUTINE_SUSPENDED;
        u5.b_2.E(result);
        OccasionsUiState occasionsState = (OccasionsUiState) state;
        fragment.setupOccasionRecyclerView(occasionsState);
        return my.o.a;
    }
}
