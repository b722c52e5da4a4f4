/*
 * Handles user drags on the alarm volume seek bar. It stores the new volume through the view model
 * and, when no audio is playing, starts a preview sound from a raw resource.
 */
package app.alarm.setting;

import android.widget.SeekBar;

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsFragment;

import com.google.android.exoplayer2.ExoPlayer;

import com.google.android.exoplayer2.Player;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PrayAlarmTimeQuickSettingsFragment fragment;

    public VolumeSeekListener(PrayAlarmTimeQuickSettingsFragment prayAlarmTimeQuickSettingsFragment) {
        this.fragment = prayAlarmTimeQuickSettingsFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code is ignored, so restoring a saved volume neither saves it again
        // nor starts playback.
        if (fromUser) {
            PrayAlarmTimeQuickSettingsFragment prayAlarmTimeQuickSettingsFragment = this.fragment;
            prayAlarmTimeQuickSettingsFragment.getViewModel().updateGeneralVolume(progress);
            Player basePlayer = prayAlarmTimeQuickSettingsFragment.getPlayer().getPlayer();
            // start the preview sound when nothing is playing yet
            if (basePlayer == null ? true : !basePlayer.isPlaying()) {
                prayAlarmTimeQuickSettingsFragment.getPlayer().playRawResource(2131886081);
                ExoPlayer mediaPlayer2 = prayAlarmTimeQuickSettingsFragment.getPlayer().getPlayer();
                // The player is checked for null again after playRawResource, so playback is
                // requested only when a player exists.
                if (mediaPlayer2 != null) {
                    mediaPlayer2.setPlayWhenReady(true);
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
