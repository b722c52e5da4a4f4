package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

public class MaghribPrayerItem extends NotificationTextBuilder {
    public MaghribPrayerItem(Context context) {
        super(context);
    }

    @Override
    public final int getColor() {
        return R.color.colorPrimary;
    }

    @Override
    public final int getDrawable() {
        return R.drawable.bg_pray_maghreb;
    }

    @Override
    public final int getIndex() {
        return R.color.gray_color_42;
    }

    @Override
    public final int getMustReadPrayer() {
        return 4;
    }

    @Override
    public final String getPrayerName() {
        return "maghrib";
    }

    @Override
    public final int getSound() {
        return 4;
    }

    @Override
    public final int getStringRes() {
        return R.color.pray_time_maghrib;
    }

    @Override
    public final int isEnabled() {
        return R.color.pray_time_maghrib_transparent;
    }
}
