/*
 * Supplies fixed maghrib values to NotificationTextBuilder, with every override returning a
 * constant. Several getters whose names speak of titles, sounds or minutes return color resources.
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

public class MaghribPrayerTheme extends NotificationTextBuilder {
    public MaghribPrayerTheme(Context context) {
        super(context);
    }

    @Override
    public int getHour() {
        return 4;
    }

    @Override
    public String getPrayerKey() {
        return "maghrib";
    }

    @Override
    public int getIconResId() {
        return R.drawable.bg_pray_maghreb;
    }

    @Override
    public int getTitleResId() {
        return R.color.pray_time_maghrib_customSound;
    }

    @Override
    public int getSoundResId() {
        return R.color.gray_color_42;
    }

    @Override
    public int getPrayerIndex() {
        return 5;
    }

    @Override
    public int getMinute() {
        // Returns a color resource id, not a minute count.
        return R.color.pray_time_maghrib_transparent;
    }

    @Override
    public int getTimeTypeValue() {
        return R.color.pray_time_maghrib;
    }
}
