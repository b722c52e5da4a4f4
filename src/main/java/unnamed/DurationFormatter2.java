/*
 * Formats millisecond durations as compact unit strings such as 1d1h1m1s1ms, appending to a
 * caller's StringBuilder, and holds a shared timestamp format.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Converter methods for displaying values in human-friendly strings.
 */
public abstract class DurationFormatter2 {

    /** Time format with millisecond precision. */
    public static final SimpleDateFormat logTimestampFormat;

    public static final StringBuilder sharedBuilder;

    static {
        Locale locale = Locale.ROOT;
        // Uses Locale.ROOT so digits and separators do not vary with the device locale.
        logTimestampFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale);
        new SimpleDateFormat("MM-dd HH:mm:ss", locale);
        sharedBuilder = new StringBuilder(33);
    }

    /** Converts a time period into a {@link StringBuilder}. */
    public static void appendDuration(long duration, StringBuilder stringBuild) {
        // Zero is written as 0s; for any other value, units that come out as zero are skipped
        // entirely.
        if (duration == 0) {
            stringBuild.append("0s");
            return;
        }
        stringBuild.ensureCapacity(stringBuild.length() + 27);
        boolean isNeg = false;
        if (duration < 0) {
            stringBuild.append("-");
            // Long.MIN_VALUE cannot be negated, so it is formatted from Long.MAX_VALUE and the
            // missing millisecond is added back after days are taken off, giving
            // -106751991167d7h12m55s808ms.
            if (duration != Long.MIN_VALUE) {
                duration = -duration;
            } else {
                isNeg = true;
                duration = Long.MAX_VALUE;
            }
        }
        // Units are taken off largest first by division and remainder; for example 90061001 ms
        // gives 1d, 1h, 1m, 1s and 1ms.
        if (duration >= 86400000L) {
            long days = duration / 86400000L;
            duration = duration % 86400000L;
            stringBuild.append(days);
            stringBuild.append("d");
        }
        if (isNeg) {
            duration++;
        }
        if (duration >= 3600000L) {
            long hours = duration / 3600000L;
            duration = duration % 3600000L;
            stringBuild.append(hours);
            stringBuild.append("h");
        }
        if (duration >= 60000L) {
            long minutes = duration / 60000L;
            duration = duration % 60000L;
            stringBuild.append(minutes);
            stringBuild.append("m");
        }
        if (duration >= 1000L) {
            long seconds = duration / 1000L;
            duration = duration % 1000L;
            stringBuild.append(seconds);
            stringBuild.append("s");
        }
        if (duration > 0) {
            stringBuild.append(duration);
            stringBuild.append("ms");
        }
    }
}
