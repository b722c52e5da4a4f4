/*
 * Sorts ScheduleItems with the newest date first, by comparing the second item's date against the
 * first's.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ValueUtils.compare(((ScheduleItem) obj2).date, ((ScheduleItem) obj).date);
    }
}
