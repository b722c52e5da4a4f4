/*
 * Holds the STATE_NOT_LOW constant 0 and registers a logger tag when the class first loads.
 */
package unnamed;

public abstract class StorageStatus {
    public static final int STATE_NOT_LOW;

    static {
        STATE_NOT_LOW = 0;
        WorkLogger.tagWithPrefix("StorageNotLowTracker");
    }
}
