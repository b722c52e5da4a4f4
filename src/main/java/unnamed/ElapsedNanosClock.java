/*
 * Supplies NanoClock readings from SystemClock.elapsedRealtimeNanos, which keeps counting through
 * deep sleep.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedNanosClock extends NanoClock {
    @Override
    public final long elapsedNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
