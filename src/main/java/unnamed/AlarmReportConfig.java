/*
 * Read-only settings mapped by SerializedKey names. The initializers give the defaults: minDelay 2
 * × 60 × 1000 = 120000, isActive true, faultCount 2.
 */
package unnamed;

public class AlarmReportConfig {
    @SerializedKey("minDelay")
    private int minDelay = 2 * 60 * 1000;

    @SerializedKey("isActive")
    private boolean isActive = true;

    @SerializedKey("faultCount")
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
