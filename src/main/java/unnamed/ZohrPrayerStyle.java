/*
 * Supplies the values for the notification of the "zohr" prayer to NotificationTextBuilder: the key
 * "zohr", prayer index 2, hour 1, and drawable or color resource ids from the other getters
 * (the values PrayerNotificationConfig gives its case 7 in the other generation of the screen).
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

public class ZohrPrayerStyle extends NotificationTextBuilder {

    public ZohrPrayerStyle(Context context) {
        super(context);
    }

    @Override
    public final String getPrayerKey() {
        return "zohr";
    }

    @Override
    public final int getIconResId() {
        return R.drawable.bg_pray_zohr;
    }

    @Override
    public final int getTitleResId() {
        return R.color.pray_time_zohr_customSound;
    }

    @Override
    public final int getSoundResId() {
        return R.color.gray_color_42;
    }

    @Override
    public final int getPrayerIndex() {
        return 2;
    }

    @Override
    public final int getMinute() {
        return R.color.pray_time_zohr_transparent;
    }

    @Override
    public final int getHour() {
        return 1;
    }

    @Override
    public final int getTimeTypeValue() {
        return R.color.pray_time_zohr;
    }
}
