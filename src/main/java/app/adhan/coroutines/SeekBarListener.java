/*
 * Seek bar listener that pushes each progress value into CompleteSettingPrayTimeFragment; the
 * touch start and stop callbacks do nothing.
 */
package app.adhan.coroutines;

import android.widget.SeekBar;

import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final CompleteSettingPrayTimeFragment fragment;

    public SeekBarListener(CompleteSettingPrayTimeFragment completeSettingPrayTimeFragment) {

        fragment = completeSettingPrayTimeFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so programmatic changes update the stored value too, and the value
        // is set before manageSetValueOfRemindValue runs.
        fragment.sp_CurentAlarmValue = progress;
        fragment.manageSetValueOfRemindValue(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
