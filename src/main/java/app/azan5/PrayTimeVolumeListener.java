/*
 * Handles the volume slider on the prayer-time quick settings screen. When the user drags the
 * slider, the new level is saved through the view model. Then the fragment's player may be
 * prepared with a sound resource and given n0(true).
 */
package app.azan5;

import android.widget.SeekBar;

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsFragment;

import player.s1_2;

import app.notification3.f0_2;

public final class PrayTimeVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final PrayTimeQuickSettingsFragment fragment;

    public PrayTimeVolumeListener(PrayTimeQuickSettingsFragment prayTimeQuickSettingsFragment) {
        fragment = prayTimeQuickSettingsFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only changes made by the user count. Progress set from code neither saves the level nor
        // touches the player.
        if (z) {
            fragment.getViewModel().setAzanVolume(i);
            s1_2 basePlayer = fragment.getPlayer().player;
            // z2 stays true, so the player gets prepared, unless a player already exists and its
            // s() returns true; in that case nothing more is done.
            boolean z2 = true;
            if (basePlayer != null) {
                if (basePlayer.s()) {
                    z2 = false;
                }
                if (z2) {
                    fragment.getPlayer().prepare(2131886081);
                    f0_2 mediaPlayer2 = fragment.getPlayer().player;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.n0(true);
                        return;
                    }
                    return;
                }
                return;
            }
            fragment.getPlayer().prepare(2131886081);
            f0_2 mediaPlayer22 = fragment.getPlayer().player;
            if (mediaPlayer22 != null) {
                mediaPlayer22.n0(true);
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
