package com.prilavel.myToday.ui.fragment;

import app.prayer.state.PrayerTimesUiState;

/**
 * Receives PrayerTimesUiState values and updates the prayer times and city on the current binding.
 */
public final class PrayerTimesSuspendLambda extends sy.i_2 implements zy.p_2 {
    public Object state;
    public final MyTodayFragment fragment;

    public PrayerTimesSuspendLambda(MyTodayFragment fragment, qy.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final qy.f_2 create(Object value, qy.f_2 continuation) {
        PrayerTimesSuspendLambda lambda = new PrayerTimesSuspendLambda(fragment, continuation);
        // The emitted state is stored on the new instance.
        lambda.state = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        PrayerTimesSuspendLambda lambda = (PrayerTimesSuspendLambda) create(value, (qy.f_2) continuation);
        my.o unit = my.o.a;
        // No suspension happens here, so unit is always returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ry.a_2 suspended = ry.a_2.COROUTINE_SUSPENDED;
        u5.b_2.E(result);
        PrayerTimesUiState prayerState = (PrayerTimesUiState) state;
        MyTodayFragment fragment = this.fragment;
        // The binding is fetched on every emission rather than captured, so each update uses the
        // current one.
        fragment.updatePrayerTimesValues(fragment.getBinding(), prayerState.prayerTimes, prayerState.prayerTimesCity);
        return my.o.a;
    }
}
