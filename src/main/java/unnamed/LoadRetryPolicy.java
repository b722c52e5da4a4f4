/*
 * Decides retry behaviour after a load failure: whether to fall back after certain HTTP errors,
 * how many retries a data type gets, and how long to wait before the next try.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

public class LoadRetryPolicy implements RetryPolicy {

    public final int maxRetries;

    public LoadRetryPolicy()
    {
        this(-1);
    }

    public LoadRetryPolicy(int maxRetries)
    {
        this.maxRetries = maxRetries;
    }

    public final DelayedValue selectFallback(SampleCounts sampleCounts, LoadFailureInfo loadFailureInfo) {

        IOException exception = loadFailureInfo.exception;
        if (exception instanceof HttpException) {
            int responseCode = ((HttpException) exception).responseCode;

            if ((responseCode == 403) || (responseCode == 404) || (responseCode == 410) || (responseCode == 416) || (responseCode == 500) || (responseCode == 503))
            {
                // Only response codes 403, 404, 410, 416, 500 and 503 qualify. Choice 1 is
                // preferred with 300000 ms (five minutes), then choice 2 with 60000 ms; null means
                // neither applies.
                if (sampleCounts.isAvailable(1)) {
                    return new DelayedValue(1, 300000L);
                }
                if (sampleCounts.isAvailable(2)) {
                    return new DelayedValue(2, 60000L);
                }
            }
        }
        return null;
    }

    public final int getMaxRetries(int dataType)
    {
        // -1, set by the no-argument constructor, selects the defaults: 6 retries for data type 7
        // and 3 for any other.
        if (this.maxRetries == -1)
        {
            if (dataType == 7) {
                return 6;
            }
            return 3;
        }
        return this.maxRetries;
    }

    public final long getRetryDelayMs(LoadFailureInfo loadFailureInfo)
    {
        Throwable exception = loadFailureInfo.exception;

        if ((exception instanceof MalformedContentException) || (exception instanceof FileNotFoundException)
                || (exception instanceof UnrecoverableException) || (exception instanceof Retries.Unrecoverable))
        {
            return -9223372036854775807L;
        }

        // Walks the whole cause chain, so an ErrorCodeException with code 2008 nested at any depth
        // also yields the fixed constant.
        for (Throwable cause = exception; cause != null; cause = cause.getCause())
        {
            if ((cause instanceof ErrorCodeException) && (((ErrorCodeException) cause).errorCode == 2008)) {
                return -9223372036854775807L;
            }
        }
        // The delay grows by one second per earlier error and is capped at five seconds. An
        // errorCount of 1 gives 0, 3 gives 2000, and 7 or more gives 5000.
        return Math.min((loadFailureInfo.errorCount - 1) * 1000, 5000);
    }
}
