/*
 * Holds DEFAULT_FLAG as 0; the first use of the class also writes an info log line.
 */
package unnamed;

public abstract class BatteryConstants {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Logger6.info("BatteryNotLowTracker");
    }
}
