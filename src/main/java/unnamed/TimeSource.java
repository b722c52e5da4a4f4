/*
 * Abstract source of a time span, exposing its start, end and duration.
 */
package unnamed;

public abstract class TimeSource {
    public abstract long getDuration();

    public abstract long getEnd();

    public abstract long getStart();
}
