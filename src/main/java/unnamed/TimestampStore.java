/*
 * Stores a last timestamp and reports a retry count, an enabled flag and timestamp expiry.
 */
package unnamed;

public interface TimestampStore {
    long getLastTimestamp();

    long getRetryCount();

    boolean isEnabled();

    boolean isExpired(long timestamp);

    void setLastTimestamp(long timestamp);
}
