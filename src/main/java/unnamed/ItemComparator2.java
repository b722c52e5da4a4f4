/*
 * Orders TimelineEvents.TimedEntry objects by their time field through ValueUtils.compareValues;
 * any other element type fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class ItemComparator2 implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        return ValueUtils.compareValues(((TimelineEvents.TimedEntry) o).time, ((TimelineEvents.TimedEntry) o2).time);
    }
}
