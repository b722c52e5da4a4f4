/*
 * Exposes one slice of a SortedTable's keys array as a read-only Set, bounded by entries of the
 * offsets array.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Objects;

public final class RangeSet extends AbstractSet {
    public final SortedTable table;
    /**
     * Slice number; -1 means the leading slice that begins at key 0.
     */
    public final int index;

    public RangeSet(SortedTable table, int index) {
        super();
        this.table = Objects.requireNonNull(table);
        this.index = index;
    }

    @Override
    public final int size() {
        // Example: offsets {3, 7} and index 0 give start 3, end 7, size 4; index -1 gives start 0,
        // end 3, size 3.
        return this.end() - this.start();
    }

    public final int start() {
        int index = this.index;
        if (index == -1) {
            return 0;
        }
        return this.table.offsets[index];
    }

    public final int end() {
        return this.table.offsets[this.index + 1];
    }

    @Override
    public final Iterator iterator() {
        return new RangeIterator(this);
    }

    @Override
    public final boolean contains(Object value) {
        int start = this.start();
        int end = this.end();
        Comparator comparator;
        if (this.index == -1) {
            comparator = SortedTable.KEY_ORDER;
        } else {
            comparator = EntryOrder.INSTANCE;
        }

        // Binary search is valid only if keys in [start, end) are sorted by the chosen comparator:
        // KEY_ORDER for the leading slice, EntryOrder for the others.
        return Arrays.binarySearch(this.table.keys, start, end, value, comparator) >= 0;
    }
}
