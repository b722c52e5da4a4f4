/*
 * Holds a zero default flag value and requests a log tag when the class loads.
 */
package unnamed;

public abstract class BatteryTrackerConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Logger6.tagFor("BatteryChrgTracker");
    }
}
