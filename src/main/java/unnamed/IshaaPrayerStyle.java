/*
 * Supplies NotificationTextBuilder with fixed values for the Isha prayer time: the number 7, the
 * key "esha", color resources for text, header and backgrounds, and the background drawable.
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

/**
 * Colors, background and values for the Isha prayer time.
 */
public class IshaaPrayerStyle extends NotificationTextBuilder {

    public IshaaPrayerStyle(Context context) {
        super(context);
    }


    @Override
    public final int getHour() {
        // Returns 7, the same value as getPrayerIndex.
        return 7;
    }

    @Override
    public final String getPrayerKey() {
        return "esha";
    }

    @Override
    public final int getPrayerIndex() {
        return 7;
    }

    @Override
    public final int getMinute() {
        // Returns the transparent Isha color resource.
        return R.color.pray_time_ishaa_transparent;
    }

    @Override
    public final int getTimeTypeValue() {
        return R.color.pray_time_ishaa;
    }

    @Override
    public final int getTimeType() {
        // Text color resource for Isha.
        return R.color.pray_time_text_ishaa;
    }

    @Override
    public final int getTitleResId() {
        return R.color.colorPrimary;
    }

    @Override
    public final int getBackgroundColor() {
        return R.color.pray_time_header_ishaa;
    }

    @Override
    public final int getIconResId() {
        // Drawable used as the Isha background.
        return R.drawable.bg_pray_asha;
    }

    @Override
    public final int getSoundResId() {
        // Returns the white color resource.
        return R.color.white;
    }
}
