/*
 * Comparator that hands the two records' sortKey fields to ValueUtils.compareValues, so its
 * ordering is whatever that method defines.
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares {@link BillData} objects by their sort key.
 */
public final class RecordComparator implements Comparator<BillData> {
    @Override
    public final int compare(BillData o1, BillData o2) { return ValueUtils.compareValues(o1.sortKey, o2.sortKey); }
}
