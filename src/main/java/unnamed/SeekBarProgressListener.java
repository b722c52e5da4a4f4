/*
 * Sends seek bar changes to the quick settings view model. Only changes made by the user are
 * handled: each one copies the current AlarmSettings from the UI state with the new progress and
 * publishes the copy. Touch start and stop are ignored.
 */
package unnamed;

import android.widget.SeekBar;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final PrayerAlarmQuickSettingsFragment fragment;

    public SeekBarProgressListener(PrayerAlarmQuickSettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Changes made in code rather than by touch publish nothing, so setting the bar's progress
        // programmatically does not reach the view model.
        if (fromUser) {
            ConfigViewModel viewModel = this.fragment.getViewModel();
            // Reads the alarm settings from the current UI state value at the moment of each
            // change.
            AlarmSettings settings = ((UiStateValue) viewModel.uiState.getValue()).alarmSettings;
            AlarmSettings updated = AlarmSettings.copy(settings, progress, false, 0, 6);
            viewModel.publish(updated);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

}
