/*
 * Base for Runnable tasks that carry a time in milliseconds and a repeat flag; the no-argument
 * constructor uses 0 and non-repeating.
 */
package unnamed;

public abstract class TimedTask2 implements Runnable {

    public long timeMillis;
    public boolean repeating;

    public TimedTask2(long millis, boolean isRepeating) {
        timeMillis = millis;
        repeating = isRepeating;
    }

    public TimedTask2() {
        this(0L, false);
    }
}
