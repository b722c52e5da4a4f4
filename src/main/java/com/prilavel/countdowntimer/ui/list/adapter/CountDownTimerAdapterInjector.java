/*
 * Sets the adapter's package-private time calculator and mapper after construction, overwriting
 * the values its constructor stored.
 */
package com.prilavel.countdowntimer.ui.list.adapter;

import app.timing.TimeRangeMapper;

import timespan.TimeSpans;

public abstract class CountDownTimerAdapterInjector {
    public static void setCounterTimeToLeftCalculator(CountDownTimerAdapter countDownTimerAdapter, TimeSpans counterTimeToLeftCalculator) {
        countDownTimerAdapter.counterTimeToLeftCalculator = counterTimeToLeftCalculator;
    }

    public static void setMapper(CountDownTimerAdapter countDownTimerAdapter, TimeRangeMapper mapper) {
        countDownTimerAdapter.mapper = mapper;
    }
}
