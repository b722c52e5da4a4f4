/*
 * Holds one AlarmTextMaker and, on every broadcast, passes only that maker to its static
 * triggerListener; the context and intent, including the action and any extras, are ignored.
 */
package app.raltelor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilavel.praytimeshow.azan.alarm.AlarmTextMaker;

/**
 * Broadcast receiver that delegates Azan alarm callbacks to {@link AlarmTextMaker}.
 */
public final class RalteLorReceiver extends BroadcastReceiver {

    public final AlarmTextMaker maker;

    public RalteLorReceiver(AlarmTextMaker maker) {
        this.maker = maker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AlarmTextMaker.triggerListener(maker);
    }
}
