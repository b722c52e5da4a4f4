/*
 * Forwards user changes on the general volume seek bar to the view model's updateGeneralVolume.
 */
package app.alarm.setting;

import android.widget.SeekBar;

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsFragment;

public final class GeneralVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PrayAlarmTimeQuickSettingsFragment fragment;

    public GeneralVolumeSeekListener(PrayAlarmTimeQuickSettingsFragment prayAlarmTimeQuickSettingsFragment) {
        this.fragment = prayAlarmTimeQuickSettingsFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code is ignored. User progress is passed through unchanged, with no
        // offset, unlike the play-time bar, which subtracts 120.
        if (fromUser) {
            this.fragment.getViewModel().updateGeneralVolume(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
