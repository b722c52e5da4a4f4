/*
 * Chooses the partition test by sortType, which sets the order the quicksort produces: 0 amount
 * ascending, 1 efficiency indicator ascending, 2 amount descending, 3 volume descending, and any
 * other value volume ascending.
 */
package app.alnolio.sort;

import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;

import java.util.List;

public final class AlnoLioSortComparator extends AlnoLioQuickSorter {
    public final int sortType;

    public AlnoLioSortComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public final boolean matches(List<AlnoLioListModel> list, AlnoLioListModel pivot, int index) {
        switch (sortType) {
            case 0:
                return list.get(index).getAmount() <= pivot.getAmount();
            case 1:
                return list.get(index).getEfficiencyIndicator() <= pivot.getEfficiencyIndicator();
            case 2:
                return list.get(index).getAmount() >= pivot.getAmount();
            case 3:
                return list.get(index).getVolumeMBUnit() >= pivot.getVolumeMBUnit();
            // Strict < sends equal volumes to the right of the pivot, but the order is still
            // ascending.
            default:
                return list.get(index).getVolumeMBUnit() < pivot.getVolumeMBUnit();
        }
    }
}
