/*
 * Pairs a name with the SystemClock.elapsedRealtime reading taken at construction, a clock counted
 * from boot that wall-clock changes do not affect.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class TimestampedEvent {

    public final long timestamp;
    public final String name;

    private TimestampedEvent(Checks2 checks2, String eventName) {
        Objects.requireNonNull(checks2);
        this.name = eventName;
        NoOpCallback clock = (NoOpCallback) checks2.getCallback();
        clock.getClass();
        this.timestamp = SystemClock.elapsedRealtime();
    }

    public TimestampedEvent(Checks2 checks2, String eventName, byte[] ignored) {
        this(checks2, eventName);
    }

    public TimestampedEvent(Checks2 checks2, byte[] ignored) {
        // The name comes from the source's getName, and the byte array is never read.
        this(checks2, checks2.getSource().getName());
    }
}
