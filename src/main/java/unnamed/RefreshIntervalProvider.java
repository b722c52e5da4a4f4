/*
 * Singleton q2b provider whose a() reads a Long through ixa.a.b under the key
 * measurement.upload.refresh_blacklisted_config_interval and returns it boxed. It keeps no state
 * of its own.
 */
package unnamed;

import java.util.List;

public final class RefreshIntervalProvider implements q2b {
    /**
     * The only instance; the private constructor blocks any other.
     */
    public static final RefreshIntervalProvider INSTANCE = new RefreshIntervalProvider();

    private RefreshIntervalProvider() {
    }

    @Override
    public final Object a() {
        List flags = zdb.a;
        hxa.w.get().getClass();
        // Reads the flag value; the default is seven days in milliseconds.
        Long interval = (Long) ixa.a.b(604800000L, "measurement.upload.refresh_blacklisted_config_interval", 34).get();
        interval.longValue();
        return interval;
    }
}
