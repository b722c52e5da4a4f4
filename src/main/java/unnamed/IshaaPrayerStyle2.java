/*
 * Supplies fixed values for the "esha" prayer style to NotificationTextBuilder, which receives the
 * context. Every getter returns a constant. Several of them, including getTimeType, getSoundResId
 * and getMinute, return color resource IDs. getIconResId returns a drawable.
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

public class IshaaPrayerStyle2 extends NotificationTextBuilder
{
    public IshaaPrayerStyle2(Context context)
    {
        super(context);
    }

    @Override
    public final int getTimeType() {
        return R.color.white;
    }

    @Override
    public final int getTitleResId() {
        return R.color.pray_time_ishaa_customSound;
    }

    @Override
    public final int getBackgroundColor() {
        return R.color.pray_time_ishaa_transparent;
    }

    @Override
    public final int getIconResId() {
        return R.drawable.bg_pray_asha;
    }

    @Override
    public final int getSoundResId() {
        return R.color.white;
    }

    @Override
    public final int getPrayerIndex() {
        // Returns 6, and getPrayerKey returns "esha"; both identify this style. getHour, by
        // contrast, returns the plain number 5.
        return 6;
    }

    @Override
    public final String getPrayerKey() {
        return "esha";
    }

    @Override
    public final int getHour() {
        return 5;
    }

    @Override
    public final int getTimeTypeValue() {
        return R.color.pray_time_ishaa;
    }

    @Override
    public final int getMinute() {
        return R.color.pray_time_ishaa_transparent;
    }
}
