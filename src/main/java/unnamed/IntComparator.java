/*
 * Comparison step for the sorter: isAtLeast returns true when the item at index has an int sort
 * value greater than or equal to the pivot's, for example 5 against 3 or 4 against 4.
 */
package unnamed;

import java.util.List;

public class IntComparator extends QuickSorter {
    @Override
    public final boolean isAtLeast(List list, InternetPackage internetPackage, int index) {
        return ((InternetPackage) list.get(index)).getSortValue().intValue() >= internetPackage.getSortValue().intValue();
    }
}
