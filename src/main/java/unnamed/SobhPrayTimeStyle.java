/*
 * Supplies the values for the notification of the "sobh" prayer to NotificationTextBuilder: a
 * fixed key, prayer index 0, hour 0, and drawable or color resource ids from the other getters.
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

/**
 * اتفاقات لازم برای ساخت اعلان نماز صبح
 */
public class SobhPrayTimeStyle extends NotificationTextBuilder {

    public SobhPrayTimeStyle(Context context) {
        super(context);
    }

    @Override
    public final String getPrayerKey() {
        // This key names the prayer for the base builder.
        return "sobh";
    }

    @Override
    public final int getIconResId() {
        return R.drawable.bg_pray_sobh;
    }

    @Override
    public final int getTitleResId() {
        return R.color.pray_time_sobh_customSound;

    }

    @Override
    public final int getSoundResId() {
        return R.color.gray_color_42;
    }

    @Override
    public final int getPrayerIndex() {
        // Index 0 puts this prayer first among the prayer styles.
        return 0;
    }

    @Override
    public final int getMinute() {
        return R.color.pray_time_sobh_transparent;
    }

    @Override
    public final int getHour() {
        return 0;
    }

    @Override
    public final int getTimeTypeValue() {
        return R.color.pray_time_sobh;
    }
}
