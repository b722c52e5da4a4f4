package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

/**
 * Shifts sample timestamps by a common offset so that the first adjusted timestamp
 * becomes the configured first sample timestamp.
 */
public final class TimestampAdjuster {

    public final ThreadLocal threadTimestamp = new ThreadLocal();
    public long timestampOffset;
    public long lastTimestamp;
    public long firstSampleTimestamp;

    /**
     * @param firstSampleTimestampUs The timestamp, in microseconds, that the first adjusted timestamp
     *                               becomes. {@link Long#MAX_VALUE} means no offset is applied;
     *                               {@code Long.MAX_VALUE - 1} means the value stored for the adjusting
     *                               thread by {@link #waitUntilInitialized(boolean, long, long)} is used.
     */
    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    /**
     * Returns the offset which, when added to a media timestamp, yields the corresponding media time
     * in microseconds.
     */
    public synchronized long getTimestampOffset() {
        return timestampOffset;
    }

    /**
     * Returns whether the adjuster has been initialized by {@link #adjustTimestamp(long)}.
     */
    public synchronized boolean isInitialized() {
        return timestampOffset != -9223372036854775807L;
    }

    /**
     * Returns the last adjusted timestamp, or if none yet the first sample timestamp, or
     * -9223372036854775807 if no fixed one was set.
     */
    public synchronized long getLastAdjustedTimestamp() {
        if (lastTimestamp != -9223372036854775807L) {
            return lastTimestamp + timestampOffset;
        }
        return firstSampleTimestamp == Long.MAX_VALUE
                || firstSampleTimestamp == 9223372036854775806L
                ? -9223372036854775807L
                : firstSampleTimestamp;
    }

    /**
     * Adjusts a timestamp in microseconds, fixing the offset on the first call after a reset.
     */
    public synchronized long adjustTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (!isInitialized()) {
            long initialSampleTimestamp =
                    firstSampleTimestamp == 9223372036854775806L
                            ? (long) threadTimestamp.get()
                            : firstSampleTimestamp;
            this.timestampOffset = initialSampleTimestamp - timeUs;
            notifyAll();
        }
        lastTimestamp = timeUs;
        return timeUs + timestampOffset;
    }

    /**
     * Sets a new first sample timestamp and clears the offset and the last adjusted timestamp.
     */
    public synchronized void reset(long firstSampleTimestampUs) {
        this.firstSampleTimestamp = firstSampleTimestampUs;
        timestampOffset =
                firstSampleTimestampUs == Long.MAX_VALUE ? 0 : -9223372036854775807L;
        lastTimestamp = -9223372036854775807L;
    }

    public synchronized long adjustWrappingTimestamp(long seconds) {
        if (seconds == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (lastTimestamp != -9223372036854775807L) {

            // The wrap count for the current 33 bit timestamp.
            long lastPts = lastTimestamp * 90000 / 1000000L;
            long wrapCount = (lastPts + 0x100000000L) / 0x200000000L;

            // Of the two possible wrap counts, choose the one that produces
            // the closest value to the last 33 bit timestamp.
            long ptsWrapBelow = seconds + (wrapCount - 1) * 0x200000000L;
            long ptsWrapNear = seconds + (wrapCount) * 0x200000000L;
            long closestPts = ptsWrapNear;
            if (Math.abs(ptsWrapBelow - lastPts) < Math.abs(closestPts - lastPts)) {
                closestPts = ptsWrapBelow;
            }
            seconds = closestPts;
        }
        return adjustTimestamp(seconds * 1000000L / 90000);
    }

    /**
     * Blocks the current thread until the adjuster is initialized, up to a specified maximum wait
     * time.
     *
     * @param minimumTimestampUs The timestamp stored for the current thread as the first sample
     *     timestamp when {@code setFirstSampleTimestamp} is true.
     * @param setFirstSampleTimestamp Whether to set the first sample timestamp to the given value.
     * @param timeoutMs The maximum time to wait, in milliseconds. If 0 is specified then an infinite
     *     timeout is used. If the timeout expires before the adjuster is initialized then a {@link
     *     TimeoutException} is thrown.
     * @throws InterruptedException If the thread is interrupted.
     * @throws TimeoutException If the wait times out.
     */
    public synchronized void waitUntilInitialized(
            boolean setFirstSampleTimestamp, long minimumTimestampUs, long timeoutMs)
            throws InterruptedException, TimeoutException {
        ht.d(firstSampleTimestamp == 9223372036854775806L);
        if (isInitialized()) {
            return;
        }

        // Set the first sample timestamp to correspond to the minimum timestamp.
        if (setFirstSampleTimestamp) {
            threadTimestamp.set(minimumTimestampUs);
            return;
        }

        // Wait for the first sample timestamp to be set.
        long elapsedTimeMs = 0;
        long timeRemainingMs = timeoutMs;
        while (!isInitialized()) {
            if (timeoutMs == 0) {
                wait();
            } else {
                ht.d(timeRemainingMs > 0);
                long waitStartTimeMs = SystemClock.elapsedRealtime();
                wait(timeRemainingMs);

                elapsedTimeMs += SystemClock.elapsedRealtime() - waitStartTimeMs;

                if (elapsedTimeMs >= timeoutMs && !isInitialized()) {
                    String message = "TimestampAdjuster failed to initialize in " + timeoutMs + " milliseconds";
                    throw new TimeoutException(message);
                }
                timeRemainingMs = timeoutMs - elapsedTimeMs;
            }
        }
    }
}
