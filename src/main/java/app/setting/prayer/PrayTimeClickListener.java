/*
 * One click listener class serves three views of the prayer notification settings screen. The type
 * number picks the fragment's static handler, and each call passes the fragment, the stored style
 * and the clicked view.
 */
package app.setting.prayer;

import android.view.View;

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment;

import calendar.theme.NotificationStyle;

public final class PrayTimeClickListener implements View.OnClickListener {

    public final int type;

    public final PrayTimesNotificationSettingsFragment fragment;

    public final NotificationStyle style;

    public PrayTimeClickListener(PrayTimesNotificationSettingsFragment prayTimesNotificationSettingsFragment, NotificationStyle notificationStyle, int type) {
        this.type = type;
        this.fragment = prayTimesNotificationSettingsFragment;
        this.style = notificationStyle;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 is the radio button, 1 is the prayer times card, and any other number, such as 2
        // or -1, goes to the events card.
        switch (this.type) {
            case 0:
                PrayTimesNotificationSettingsFragment.onPrayRadioClicked(this.fragment, this.style, view);
                return;
            case 1:
                PrayTimesNotificationSettingsFragment.onPrayTimesCardClicked(this.fragment, this.style, view);
                return;
            default:
                PrayTimesNotificationSettingsFragment.onEventsCardClicked(this.fragment, this.style, view);
                return;
        }
    }
}
