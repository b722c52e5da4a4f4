/*
 * Holds one Clock, chosen once when the class loads and shared by all callers.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ClockSelector {
    public static final Clock clock;

    // Falls back to the millisecond clock when nanosecond elapsed time is unavailable.
    static {
        Clock selected;
        try {
            // The result is discarded; any Throwable from this probe selects the millisecond
            // clock.
            SystemClock.elapsedRealtimeNanos();
            selected = new ElapsedNanosClock();
        } catch (Throwable unused) {
            SystemClock.elapsedRealtime();
            selected = new ElapsedMillisClock();
        }
        clock = selected;
    }
}
