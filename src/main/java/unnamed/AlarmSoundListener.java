/*
 * Updates the ShowAlarmActivity's playing flag from sound-control calls, but only while the alarm
 * has not been stopped and a player exists.
 */
package unnamed;

import com.prilavel.reminderNote.ui.alarm.ShowAlarmActivity;

public class AlarmSoundListener implements AlarmSoundController {
    public final ShowAlarmActivity activity;

    public AlarmSoundListener(ShowAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void resumeAlarmSound() {
        // Marks playing only when the player already reports playing; pause marks not playing only
        // when the player reports it is not playing.
        if (!activity.alarmStopped && activity.alarmPlayer != null && activity.alarmPlayer.isPlaying()) {
            activity.setAlarmPlaying(true);
        }
    }

    @Override
    public final void pauseAlarmSound() {
        if (!activity.alarmStopped && activity.alarmPlayer != null && !activity.alarmPlayer.isPlaying()) {
            activity.setAlarmPlaying(false);
        }
    }
}
