/*
 * Iterates over time ranges, exposing each range's start and end; EMPTY is a shared empty
 * instance.
 */
package unnamed;

public interface TimeRangeIterator {
    TimeRangeIterator EMPTY = new EmptyTimeRangeIterator();

    long getStart();

    long getEnd();

    boolean next();
}
