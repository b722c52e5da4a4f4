/*
 * Read-only settings mapped by SerializedName names. The initializers give the defaults: minDelay 2
 * × 60 × 1000 = 120000, isActive true, faultCount 2.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AlarmReportConfig {
    @SerializedName("minDelay")
    private int minDelay = 2 * 60 * 1000;

    @SerializedName("isActive")
    private boolean isActive = true;

    @SerializedName("faultCount")
    private int faultCount = 2;

    public final int getFaultCount() {
        return faultCount;
    }

    public final int getMinDelay() {
        return minDelay;
    }

    public final boolean isActive() {
        return isActive;
    }
}
