/*
 * Refreshes the list's entry table and returns the list when the table has any entries; otherwise
 * returns SegmentList.EMPTY.
 */
package unnamed;

public class SelectionHelper {
    public static SegmentList pickActiveOrDefault(SegmentList segmentList) {
        EntryTable entryTable = segmentList.entries;
        entryTable.refresh();
        if (entryTable.count > 0) {
            return segmentList;
        }
        return SegmentList.EMPTY;
    }
}
