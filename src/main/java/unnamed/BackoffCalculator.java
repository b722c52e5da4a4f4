/*
 * A new calculator starts at retry 1 and fixes nextRetryTimeMillis at construction. The configured
 * initial and maximum delays are read on every computation, so callers that change retryCount must
 * call computeNextRetryTime again themselves.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
/** Computes the next retry time using exponential backoff. */
public final class BackoffCalculator {
  public final Checks2 config;
  public int retryCount;
  public long nextRetryTimeMillis;

  public BackoffCalculator(Checks2 config) {
    this.config = config;
    retryCount = 1;
    nextRetryTimeMillis = computeNextRetryTime();
  }

  public final long computeNextRetryTime() {
    Checks2 config = this.config;
    Preconditions.checkNotNull(config);
    long exponentialBackoff = (Long) ConstantsHolder4.initialRetryMillis.get(null);
    long retryTimeMax = (Long) ConstantsHolder4.maxRetryMillis.get(null);
    // Doubles the initial delay retryCount-1 times and stops once the cap is reached. For example,
    // initial 1000 and max 5000 at retry 4 gives 2000, 4000, then 8000 and a break, so min yields
    // 5000.
    for (int i = 1; i < retryCount; i++) {
      exponentialBackoff = exponentialBackoff + exponentialBackoff;
      if (exponentialBackoff >= retryTimeMax) {
        break;
      }
    }
    // The clock is only null-checked here; the time actually comes from System.currentTimeMillis.
    config.getClock().getClass();
    return System.currentTimeMillis() + Math.min(retryTimeMax, exponentialBackoff);
  }

}
