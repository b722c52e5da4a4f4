/*
 * Sorts an ArrayList in place by quicksort and leaves the ordering test to subclasses: sortRange
 * partitions a range around its last element, asks matches whether each earlier item goes left,
 * then recurses on both sides.
 */
package app.alnolio.sort;

import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;

import java.util.ArrayList;
import java.util.List;

public abstract class AlnoLioQuickSorter {

    /**
     * Returning true sends the item at index to the pivot's left side, so testing item <= pivot
     * gives ascending order.
     */
    public abstract boolean matches(List<AlnoLioListModel> list, AlnoLioListModel pivot, int index);

    // Quicksort of [left, right] with the last element as pivot; matches() decides which side an item goes to.
    public final void sortRange(ArrayList<AlnoLioListModel> list, int left, int right) {
        // A range of zero or one item is already sorted, so recursion stops there.
        if (left < right) {
            AlnoLioListModel pivot = list.get(right);
            int storeAt = left - 1;
            int i = left;
            while (i < right) {
                if (matches(list, pivot, i)) {
                    storeAt++;
                    AlnoLioListModel temp = list.get(storeAt);
                    list.set(storeAt, list.get(i));
                    list.set(i, temp);
                }
                i++;
            }
            int partitionIndex = storeAt + 1;
            AlnoLioListModel temp2 = list.get(partitionIndex);
            list.set(partitionIndex, list.get(right));
            list.set(right, temp2);
            sortRange(list, left, partitionIndex - 1);
            sortRange(list, partitionIndex + 1, right);
        }
    }
}
