/*
 * Holds a zero default count and a timeout, both set in a static block that also creates a logger
 * tag once when the class loads.
 */
package unnamed;

public abstract class TimeoutConstants {

    public static final int DEFAULT_COUNT;
    public static final long TIMEOUT_MILLIS;

    static {
        DEFAULT_COUNT = 0;
        Logger7.createTag("UnfinishedWorkListener");
        // one hour
        TIMEOUT_MILLIS = 3600000L;
    }
}
