/*
 * Implements TimeArithmetic over a SegmentTable, where each index is the position of one segment.
 * Offsets, lengths, durations and times are read from the table's arrays at that position, and
 * times are shifted by timeOffset in both directions. Several methods ignore their arguments and
 * return a fixed value or the segment count.
 */
package unnamed;

public final class SegmentIndex implements TimeArithmetic {
    public final SegmentTable table;
    public final long timeOffset;

    public SegmentIndex(SegmentTable segmentTable, long offset) {
        this.table = segmentTable;
        this.timeOffset = offset;
    }

    @Override
    public final boolean isFinite() {
        return true;
    }

    @Override
    public final long multiply(long first, long second) {
        // Returns the same constant for every pair of arguments.
        return -9223372036854775807L;
    }

    @Override
    public final SegmentHolder toLocalDate(long index) {
        SegmentTable segmentTable = this.table;
        // The index is narrowed to int, and a position outside the arrays throws.
        int position = (int) index;
        return new SegmentHolder((Object) null, segmentTable.offsets[position], segmentTable.lengths[position]);
    }

    @Override
    public final long toHours(long value) {
        return this.table.segmentCount;
    }

    @Override
    public final long plus(long index, long other) {
        return this.table.durations[(int) index];
    }

    @Override
    public final long minus(long first, long second) {
        return 0;
    }

    @Override
    public final long startOfDay(long index) {
        // Converts a table time to the caller's scale by subtracting timeOffset.
        return this.table.times[(int) index] - this.timeOffset;
    }

    @Override
    public final long now() {
        return 0;
    }

    @Override
    public final long divide(long first, long second) {
        return this.table.segmentCount;
    }

    @Override
    public final long max(long time, long other) {
        // Adds timeOffset before searching, the reverse of startOfDay; with an offset of 100, time
        // 50 is searched as 150 in times.
        return Flags2.binarySearchFloor(this.table.times, time + this.timeOffset, true);
    }
}
