/*
 * Clock source reporting no time passing: elapsedSince always returns 0 and now always -1.
 */
package unnamed;

public class ZeroTimeSource extends SeekTimestamp implements ClockSource {
    public ZeroTimeSource() {
        super(-9223372036854775807L);
    }

    public final long elapsedSince(long increment) {
        return 0L;
    }

    public final long now() {
        return -1L;
    }
}
