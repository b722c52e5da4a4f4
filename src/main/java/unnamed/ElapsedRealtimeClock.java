/*
 * Reports milliseconds since boot, including deep sleep, through SystemClock.elapsedRealtime().
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Action {
    @Override
    public final long now() {
        return SystemClock.elapsedRealtime();
    }
}
