/*
 * Four feature tags, each carrying a fixed lowercase string key.
 */
package unnamed;

public enum FeatureTag {
    CALENDAR("calendar"),
    BASE_ACTIVITY("base_activity"),
    POWER_SAVING_WARN_LOG("power_saving_warn_log"),
    ADHAN_REPORT("adhan_report");

    public final String key;

    FeatureTag(String key) {
        this.key = key;
    }
}
