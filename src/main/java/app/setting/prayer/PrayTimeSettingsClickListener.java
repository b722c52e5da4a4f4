/*
 * Click listener whose fixed type number sends a click on the prayer notification settings screen
 * to one of six fragment handlers. It passes the fragment and the clicked view, and it carries no
 * style.
 */
package app.setting.prayer;

import android.view.View;

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment;

public final class PrayTimeSettingsClickListener implements View.OnClickListener {

    public final int type;

    public final PrayTimesNotificationSettingsFragment fragment;

    public PrayTimeSettingsClickListener(PrayTimesNotificationSettingsFragment prayTimesNotificationSettingsFragment, int type) {
        this.type = type;
        this.fragment = prayTimesNotificationSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the background palette, 1 the font colour palette, 2 the pray notification, 3 the
        // events notification and 4 the typeface. Any other number, for example 5 or -1, reaches
        // the text size handler.
        switch (this.type) {
            case 0:
                PrayTimesNotificationSettingsFragment.onBackgroundColorPaletteClicked(this.fragment, view);
                return;
            case 1:
                PrayTimesNotificationSettingsFragment.onFontColorPaletteClicked(this.fragment, view);
                return;
            case 2:
                PrayTimesNotificationSettingsFragment.onPrayNotificationClicked(this.fragment, view);
                return;
            case 3:
                PrayTimesNotificationSettingsFragment.onEventsNotificationClicked(this.fragment, view);
                return;
            case 4:
                PrayTimesNotificationSettingsFragment.onTypefaceClicked(this.fragment, view);
                return;
            default:
                PrayTimesNotificationSettingsFragment.onTextSizeClicked(this.fragment, view);
                return;
        }
    }
}
