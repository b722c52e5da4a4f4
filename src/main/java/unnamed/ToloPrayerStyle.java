/*
 * Supplies the values for the notification of the sunrise (tolo), which shares the "sobh" look to NotificationTextBuilder: the key
 * "sobh", prayer index 1, hour 1, and drawable or color resource ids from the other getters
 * (the values PrayerNotificationConfig gives its case 6 in the other generation of the screen).
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

public class ToloPrayerStyle extends NotificationTextBuilder {

    public ToloPrayerStyle(Context context) {
        super(context);
    }

    @Override
    public final String getPrayerKey() {
        return "sobh";
    }

    @Override
    public final int getIconResId() {
        return R.drawable.bg_pray_sobh;
    }

    @Override
    public final int getTitleResId() {
        return R.color.colorPrimary;
    }

    @Override
    public final int getSoundResId() {
        return R.color.gray_color_42;
    }

    @Override
    public final int getPrayerIndex() {
        return 1;
    }

    @Override
    public final int getMinute() {
        return R.color.pray_time_sobh_transparent;
    }

    @Override
    public final int getHour() {
        return 1;
    }

    @Override
    public final int getTimeTypeValue() {
        return R.color.pray_time_sobh;
    }
}
