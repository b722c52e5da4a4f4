/*
 * Rule for QuickSorter: true when the item at index i has a value greater than or equal to
 * sortItem's value.
 */
package unnamed;

import java.util.List;

public class ValueAtLeastRule extends QuickSorter {

    @Override // unnamed.QuickSorter
    public final boolean isAtLeast(List list, SortItem sortItem, int i) {
        return ((SortItem) list.get(i)).getValue() >= sortItem.getValue();
    }
}
