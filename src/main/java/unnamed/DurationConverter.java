/*
 * Converts a Duration to milliseconds; Duration.toMillis throws ArithmeticException on overflow.
 */
package unnamed;

import java.time.Duration;

public abstract class DurationConverter {
    public static final long toMillis(Duration duration) {
        return duration.toMillis();
    }
}
