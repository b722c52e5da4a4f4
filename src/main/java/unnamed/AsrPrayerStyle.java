/*
 * Supplies the values for the notification of the "asr" prayer to NotificationTextBuilder: the key
 * "asr", prayer index 3, hour 2, and drawable or color resource ids from the other getters
 * (the values PrayerNotificationConfig gives its case 0 in the other generation of the screen).
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

public class AsrPrayerStyle extends NotificationTextBuilder {

    public AsrPrayerStyle(Context context) {
        super(context);
    }

    @Override
    public final String getPrayerKey() {
        return "asr";
    }

    @Override
    public final int getIconResId() {
        return R.drawable.bg_pray_asr;
    }

    @Override
    public final int getTitleResId() {
        return R.color.pray_time_asr_customSound;
    }

    @Override
    public final int getSoundResId() {
        return R.color.gray_color_42;
    }

    @Override
    public final int getPrayerIndex() {
        return 3;
    }

    @Override
    public final int getMinute() {
        return R.color.pray_time_asr_transparent;
    }

    @Override
    public final int getHour() {
        return 2;
    }

    @Override
    public final int getTimeTypeValue() {
        return R.color.pray_time_asr;
    }
}
