/*
 * Runs on the IO dispatcher and returns true once the converted time since
 * MainApplication2.lastTrimTime reaches 30 units.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExpiryCheckJob extends SafeCallRunner<VoidResult> {
    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ExpiryCheckJob() {
        super(Dispatchers.getIO());
    }

    @Override
    public final Object doWork(VoidResult voidResult, ContinuationEx continuationEx) {
        Epoch now = Epoch.Companion.now();
        Epoch lastTrim = new Epoch(MainApplication2.lastTrimTime);
        long elapsed = new Epoch(now.millis - lastTrim.millis).millis;
        // The comparison result is returned boxed as the job's Object result; an unset (zero)
        // trim time counts as under 30.
        return MainApplication2.lastTrimTime != 0L && elapsed / new CalendarUnit.MinuteUnit(1).toMillis() >= 30L;
    }
}
