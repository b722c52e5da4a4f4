/*
 * Tracks a running total and an acknowledged amount for one stream. update$default adds
 * non-negative increments while holding the counter's lock, and getUnacknowledged returns the
 * difference between the two.
 */
package unnamed;

public final class WindowCounter {
    public long total;
    public long acknowledged;
    public final int streamId;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    /**
     * Reading under the same lock as update$default means the difference is taken from a single
     * consistent pair.
     */
    public final synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override
    public final String toString() {
        return "WindowCounter(streamId=" + this.streamId +
                ", total=" + this.total +
                ", acknowledged=" + this.acknowledged +
                ", unacknowledged=" + getUnacknowledged() + ")";
    }

    /**
     * Bit 1 of i replaces the first increment with 0 and bit 2 replaces the second; for example i
     * = 2 with arguments (100, 40) adds 100 to total and nothing to acknowledged, and i = 3 adds
     * nothing.
     */
    public static void update$default(WindowCounter windowCounter, long unacknowledgedTotal, long unacknowledged, int i) {

        if ((i & 1) != 0) {
            unacknowledgedTotal = 0;
        }
        if ((i & 2) != 0) {
            unacknowledged = 0;
        }

        synchronized (windowCounter) {

            // Negative increments are rejected before either field changes.
            if (unacknowledgedTotal < 0) {
                throw new IllegalStateException("Check failed.");
            }

            if (unacknowledged < 0) {
                throw new IllegalStateException("Check failed.");
            }
            windowCounter.total += unacknowledgedTotal;
            windowCounter.acknowledged += unacknowledged;
            // Invariant acknowledged <= total: with total 50 and acknowledged 40, adding (0, 20)
            // gives 60 > 50 and throws, and both additions have already been applied when it does.
            if (windowCounter.acknowledged > windowCounter.total) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }
}
