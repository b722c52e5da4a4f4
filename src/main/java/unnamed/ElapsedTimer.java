/*
 * Stopwatch over a NanoClock. start records the clock reading once, and getElapsed and toString
 * measure from that reading; while the stopwatch is not running, the elapsed time is 0. toString
 * prints the elapsed time to four significant digits in the largest unit that holds at least one
 * whole count.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

// Stopwatch utility for measuring elapsed time.
public final class ElapsedTimer {

    public final NanoClock ticker;
    public boolean running;
    public long startNanos;

    public ElapsedTimer(NanoClock ticker) {
        // The no-argument constructor skips this check and uses NanoClock.SYSTEM.
        Checks3.checkNotNull(ticker, "ticker");
        this.ticker = ticker;
    }

    public ElapsedTimer() {
        this.ticker = NanoClock.SYSTEM;
    }

    public final long getElapsed() {
        return this.running ? (this.ticker.read() - this.startNanos) : 0L;
    }

    public final void start() {
        // A second start while running is rejected, so startNanos is never overwritten in the
        // middle of a measurement.
        Checks3.checkState("This stopwatch is already running.", !this.running);
        this.running = true;
        this.startNanos = this.ticker.read();
    }

    @Override
    public final String toString() {
        // Nanoseconds in one day: 24 × 3600 × 10^9.
        long num = 86400000000000L;
        long n = this.running ? (this.ticker.read() - this.startNanos) : 0L;

        TimeUnit timeUnit;
        if ((n / num) > 0) {
            timeUnit = TimeUnit.DAYS;
        } else if ((n / 3600000000000L) > 0) {
            timeUnit = TimeUnit.HOURS;
        } else if ((n / 60000000000L) > 0) {
            timeUnit = TimeUnit.MINUTES;
        } else if ((n / 1000000000) > 0) {
            timeUnit = TimeUnit.SECONDS;
        } else if ((n / 1000000) > 0) {
            timeUnit = TimeUnit.MILLISECONDS;
        } else if ((n / 1000) > 0) {
            timeUnit = TimeUnit.MICROSECONDS;
        } else {
            timeUnit = TimeUnit.NANOSECONDS;
        }

        TimeUnit s2 = TimeUnit.NANOSECONDS;
        // Nanoseconds in one chosen unit
        double toUnit = s2.convert(1L, timeUnit);
        // Example: n = 1,500,000,000 first reaches SECONDS, toUnit is 1e9, and 1.5 is printed as
        // "1.500 s".
        double elapsedInUnit = n / toUnit;

        StringBuilder sb = new StringBuilder();
        int flags = FormatSupport.FLAGS;
        // Locale.ROOT keeps the decimal separator a dot in every locale.
        sb.append(String.format(Locale.ROOT, "%.4g", new Object[]{elapsedInUnit}));
        sb.append(" ");

        String s;
        switch (timeUnit) {
            case NANOSECONDS: s = "ns"; break;
            case MICROSECONDS: s = "μs"; break;
            case MILLISECONDS: s = "ms"; break;
            case SECONDS: s = "s"; break;
            case MINUTES: s = "min"; break;
            case HOURS: s = "h"; break;
            case DAYS: s = "d"; break;
            default:
                Errors.throwUnexpected();
                return null;
        }

        sb.append(s);
        return sb.toString();
    }
}
