/*
 * Seek bar listener that, for user drags only, writes the new volume into the quick settings view
 * model and plays a beep when nothing is playing, so the change can be heard.
 */
package unnamed;

import android.widget.SeekBar;

import com.prilavel.badesaba.R;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {

    public final PrayerAlarmQuickSettingsFragment fragment;

    public SeekListener(PrayerAlarmQuickSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes made by code are ignored, so setting the bar from stored state neither
        // rewrites the settings nor plays sound.
        if (fromUser) {
            PrayerAlarmQuickSettingsFragment settingsFragment = fragment;
            boolean shouldPlay = false;
            PrayerAlarmQuickSettingsViewModel viewModel = settingsFragment.getViewModel();
            // The current volume settings are copied with the new progress in place of the old
            // value.
            viewModel.updateVolumeSettings(VolumeSettings.copyWith(
                    ((QuickSettingsUiState) viewModel.uiState.getValue()).volumeSettings, progress, false, 0, 6));
            ExoPlayerManager playerManager = settingsFragment.getPlayerManager();

            BasicPlayer p1 = playerManager.player;
            // With no player yet, shouldPlay is true, so the first drag always plays. If a player
            // is already playing, no new beep starts.
            shouldPlay = p1 != null ? !p1.isPlaying() : true;

            if (shouldPlay) {
                settingsFragment.getPlayerManager().play(R.raw.beep2);
                AudioPlayer p2 = settingsFragment.getPlayerManager().player;
                // The player can still be null after play, so playback is started only when a
                // player exists.
                if (p2 != null) {
                    p2.setPlayWhenReady(true);
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
