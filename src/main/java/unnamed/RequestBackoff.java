/*
 * Tracks consecutive failed responses and, from them, the earliest time the next request may be
 * sent. onResponse updates this state and isReadyToSend reads it, and all methods synchronize on
 * the instance.
 */
package unnamed;

import java.net.HttpURLConnection;

public class RequestBackoff {

    public final ServiceClock clock;
    /**
     * Consecutive failures since the last success; nextRequestTime is consulted only while this
     * count is nonzero.
     */
    public int failureCount;
    public long nextRequestTime;

    public RequestBackoff() {
        this.clock = ServiceClock.getInstance();
    }

    public RequestBackoff(ServiceClock serviceClock) {
        this.clock = serviceClock;
    }

    /**
     * Returns true if the current time is past the next available request time.
     */
    public final synchronized boolean isReadyToSend() {
        if (failureCount == 0) {
            // Send the first request, don't supply a backoff.
            return true;
        }

        SharedInstanceHolder instance = (SharedInstanceHolder) clock.timeSource;
        instance.getClass();
        long now = System.currentTimeMillis();
        // The comparison is strict, so a request made exactly at nextRequestTime still has to
        // wait.
        return now > nextRequestTime;
    }

    /**
     * Returns the delay in milliseconds before the next request after a failed response
     * with the given status code.
     */
    public final long computeBackoffDelay(int statusCode) {
        synchronized (this) {
            boolean isRetryableError = statusCode == 429 ||
                    (statusCode >= 500 && statusCode < 600);

            if (isRetryableError) {
                // failureCount being high means backoff will be increased.
                double millis = Math.pow(2, failureCount);
                clock.getClass();

                // max 30 minutes after failure. (1000 * 60 * 30 = 1800000)
                return (long) Math.min(millis + (long) (Math.random() * 1000), 1800000);
            } else {
                // Other, assume a permanent error.
                return 1000 * 60 * 60 * 24; // 1 day
            }
        }
    }

    public final synchronized void resetFailures() {
        failureCount = 0;
    }

    public final synchronized void onResponse(int responseCode) {
        boolean success =
                (responseCode >= 200 && responseCode < 300) || responseCode == HttpURLConnection.HTTP_UNAUTHORIZED || responseCode == HttpURLConnection.HTTP_NOT_FOUND;
        if (success) {
            // no failures currently
            resetFailures();
        } else {
            // The count is raised before the delay is computed, so the first failure already uses
            // 2^1 = 2 ms; a non-retryable code waits a full day no matter what the count is.
            ++failureCount;

            long backoffMillis = computeBackoffDelay(responseCode);

            SharedInstanceHolder instance = (SharedInstanceHolder) clock.timeSource;
            instance.getClass();
            nextRequestTime = System.currentTimeMillis() + backoffMillis;
        }
    }
}
