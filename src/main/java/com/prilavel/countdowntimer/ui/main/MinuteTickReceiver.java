package com.prilavel.countdowntimer.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.multi.EventChannel;
import app.data.TaggedValue;

/**
 * Registered at runtime by CountDownTimerActivity, since tick broadcasts are not delivered to
 * manifest receivers.
 */
public final class MinuteTickReceiver extends BroadcastReceiver {

    // Asks the day counter card to refresh on every minute tick
    @Override
    public final void onReceive(Context context, Intent intent) {
        EventChannel.getDefault().post(new TaggedValue("dayCounterCard", "refresh"));
    }
}
