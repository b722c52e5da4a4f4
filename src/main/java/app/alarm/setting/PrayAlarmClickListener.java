/*
 * Routes clicks from six buttons of the prayer alarm quick-settings screen to the fragment's
 * static handlers. One listener class serves them all, and an index fixed at construction picks
 * the handler.
 */
package app.alarm.setting;

import android.view.View;

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsFragment;

public final class PrayAlarmClickListener implements View.OnClickListener {
    /**
     * Chooses the handler in onClick and never changes after construction.
     */
    public final int index;
    public final PrayAlarmTimeQuickSettingsFragment fragment;

    public PrayAlarmClickListener(PrayAlarmTimeQuickSettingsFragment prayAlarmTimeQuickSettingsFragment, int i) {
        this.index = i;
        this.fragment = prayAlarmTimeQuickSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 to 4 select vibrate, apply-for-all, sound selection, play/pause and increase.
        // Any other value, including negatives or values above 5, falls to the decrease handler.
        switch (this.index) {
            case 0:
                PrayAlarmTimeQuickSettingsFragment.onVibrateClick(this.fragment, view);
                return;
            case 1:
                PrayAlarmTimeQuickSettingsFragment.onApplyForAllClick(this.fragment, view);
                return;
            case 2:
                PrayAlarmTimeQuickSettingsFragment.onSelectSoundClick(this.fragment, view);
                return;
            case 3:
                PrayAlarmTimeQuickSettingsFragment.onPlayPauseClick(this.fragment, view);
                return;
            case 4:
                PrayAlarmTimeQuickSettingsFragment.onIncreaseAlarmTimeClick(this.fragment, view);
                return;
            default:
                PrayAlarmTimeQuickSettingsFragment.onDecreaseAlarmTimeClick(this.fragment, view);
                return;
        }
    }
}
