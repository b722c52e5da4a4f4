/*
 * Each minute-tick broadcast it receives makes the sheet's view model recompute the time left. It
 * uses the static viewModelOf accessor, so it needs the sheet's onCreate to have run first.
 */
package com.prilavel.countdowntimer.ui.bottomsheet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the minute ticks registered by registerTimeTickReceiver
 */
public final class TickTimeReceiver extends BroadcastReceiver {
    public final CountDownTimerConfigBottomSheet sheet;

    public TickTimeReceiver(CountDownTimerConfigBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        CountDownTimerConfigBottomSheet.viewModelOf(this.sheet).updateTimeToLeftWhenTickTimeBroadcastReceived();
    }
}
