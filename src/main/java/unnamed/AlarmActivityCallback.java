/*
 * An alarm action dialog whose four outcomes (cancel, dismiss, snooze and timeout) all close the
 * owning alarm activity. No outcome does more than that here.
 */
package unnamed;

import android.content.Context;

import com.prilavel.reminderNote.ui.alarm.ShowAlarmActivity;

public class AlarmActivityCallback extends AlarmActionDialog {
    public final ShowAlarmActivity activity;

    public AlarmActivityCallback(ShowAlarmActivity showAlarmActivity, Context context) {
        super(context);
        this.activity = showAlarmActivity;
    }

    @Override
    public final void onCancel() {

        this.activity.closeAlarm();
    }

    @Override
    public final void onDismiss() {

        this.activity.closeAlarm();
    }

    @Override
    public final void onSnooze() {

        // Snooze also only closes the activity. Nothing else is scheduled in this class.
        this.activity.closeAlarm();
    }

    @Override
    public final void onTimeout() {

        this.activity.closeAlarm();
    }
}
