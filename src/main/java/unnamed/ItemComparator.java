/*
 * Sorts OrderedEntries.Entry objects by ascending order value; Integer.compare avoids the overflow
 * a subtraction could cause, as with Integer.MIN_VALUE minus 1.
 */
package unnamed;

import java.util.Comparator;

public class ItemComparator implements Comparator {
    public ItemComparator(OrderedEntries entries) {}

    @Override
    public final int compare(Object o, Object o2) {
        OrderedEntries.Entry entry = (OrderedEntries.Entry) o;
        OrderedEntries.Entry entry2 = (OrderedEntries.Entry) o2;
        int i = entry.order;
        int i2 = entry2.order;
        return Integer.compare(i, i2);
    }
}
