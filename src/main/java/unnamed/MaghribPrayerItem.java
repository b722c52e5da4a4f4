/*
 * Supplies the fixed values NotificationTextBuilder reads for the maghrib prayer entry through its
 * overrides: prayer index 4, the key "maghrib", the maghrib background drawable, and color
 * resources for the remaining slots. getHour also returns the constant 4, and nothing here depends
 * on the passed context beyond the base constructor.
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

public class MaghribPrayerItem extends NotificationTextBuilder {
    public MaghribPrayerItem(Context context) {
        super(context);
    }

    @Override
    public final int getTitleResId() {
        return R.color.colorPrimary;
    }

    @Override
    public final int getIconResId() {
        return R.drawable.bg_pray_maghreb;
    }

    @Override
    public final int getSoundResId() {
        return R.color.gray_color_42;
    }

    @Override
    public final int getPrayerIndex() {
        return 4;
    }

    @Override
    public final String getPrayerKey() {
        return "maghrib";
    }

    @Override
    public final int getHour() {
        return 4;
    }

    @Override
    public final int getTimeTypeValue() {
        return R.color.pray_time_maghrib;
    }

    @Override
    public final int getMinute() {
        return R.color.pray_time_maghrib_transparent;
    }
}
