/*
 * Forwards user drags on the alarm play-time seek bar to the view model, shifting the bar's
 * non-negative progress into a signed minute offset.
 */
package app.alarm.setting;

import android.widget.SeekBar;

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsFragment;

public final class AlarmPlayTimeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PrayAlarmTimeQuickSettingsFragment fragment;

    public AlarmPlayTimeSeekListener(PrayAlarmTimeQuickSettingsFragment prayAlarmTimeQuickSettingsFragment) {
        this.fragment = prayAlarmTimeQuickSettingsFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user touches count, so progress set from code is not written back to the view
        // model. Example: progress 0 gives -120, 120 gives 0, and 150 gives 30.
        if (fromUser) {
            // the seek bar is offset so that its middle means zero minutes
            this.fragment.getViewModel().setAlarmPlayTime(progress - 120);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
