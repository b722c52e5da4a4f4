/*
 * Touch listener for the alarm screen that holds the ShowAlarmActivity which the swipe handling
 * closes.
 */
package app.alarm.gesture;

import android.content.Context;

import com.prilavel.reminderNote.ui.alarm.ShowAlarmActivity;

public final class AlarmActivityTouchListener extends GestureTouchListener {
    public final ShowAlarmActivity activity;

    public AlarmActivityTouchListener(ShowAlarmActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
}
