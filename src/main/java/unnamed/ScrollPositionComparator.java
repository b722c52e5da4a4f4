/*
 * Lets QuickSorter compare by getSortValue. The item at childIdx is not after the pivot when its
 * value is less than or equal to the pivot's.
 */
package unnamed;

import java.util.List;

public class ScrollPositionComparator extends QuickSorter {

    @Override
    public final boolean isNotAfter(List list, SortItem pivot, int childIdx)
    {
        SortItem itemToCompare = (SortItem) list.get(childIdx);

        return (itemToCompare.getSortValue() <= pivot.getSortValue());
    }
}
