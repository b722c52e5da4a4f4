/*
 * In-place quicksort over a range of InternetPackage items that uses the last element as pivot.
 * Subclasses set the order through shouldSwap, which returns true when the item at j belongs
 * before the pivot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class QuickSorter {
    public abstract boolean shouldSwap(List<InternetPackage> data, InternetPackage pivot, int j);

    public final void sortRange(ArrayList<InternetPackage> data, int low, int high) {
        int i;
        int j;
        InternetPackage pivot;
        if (low < high) {
            pivot = data.get(high);
            i = low - 1;
            j = low;
            int j2;
            while (j < high) {
                j2 = j;
                if (shouldSwap(data, pivot, j)) {
                    i++;
                    InternetPackage temp = data.get(i);
                    data.set(i, data.get(j2));
                    data.set(j2, temp);
                }
                j = j2 + 1;
            }
            // Puts the pivot just after the last swapped item, at i + 1. The recursive calls then
            // cover low..i and i + 2..high, leaving the pivot out.
            j2 = i + 1;
            pivot = data.get(j2);
            data.set(j2, data.get(high));
            data.set(high, pivot);
            sortRange(data, low, i);
            sortRange(data, i + 2, high);
        }
    }
}
