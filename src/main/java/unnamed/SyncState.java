/*
 * Mutable holder for an enabled flag and start and end times.
 */
package unnamed;

public final class SyncState {
    public long endTime;
    public boolean enabled;
    public long startTime;
}
