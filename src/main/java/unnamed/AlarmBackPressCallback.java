/*
 * Back-press handler for the alarm screen: it stops the alarm, releases the shared wake lock,
 * cancels the countdown timer if there is one and finishes the activity.
 */
package unnamed;

import com.prilavel.reminderNote.ui.alarm.ShowAlarmActivity;

public class AlarmBackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final ShowAlarmActivity activity;

    public AlarmBackPressCallback(ShowAlarmActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        int flag = ShowAlarmActivity.FLAG;
        activity.stopAlarm();
        WakeLockManager.getInstance().release();
        if (null != activity.countDownTimer)
            activity.countDownTimer.cancel();
        activity.finish();
    }
}
