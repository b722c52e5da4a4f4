/*
 * A seek table built from parallel arrays of times and offsets, padded with a zero entry when the
 * first offset is above zero. getItem finds an offsets entry for a position through
 * Flags2.binarySearchFloor. It returns that point alone on an exact match or at the last entry,
 * and otherwise adds the following entry.
 */
package unnamed;

public final class SeekTable implements ItemSource5 {
    public final long[] offsets;
    public final long durationUs;
    public final boolean seekable;
    public final long[] timesUs;

    public SeekTable(long[] timesUs, long[] offsets, long durationUs) {
        // Times and offsets are paired by index, so their lengths must match.
        ArgumentChecks.checkArgument(timesUs.length == offsets.length);
        int length = offsets.length;
        boolean z = length > 0;
        seekable = z;
        // Example: offsets {100, 200} with times {5, 10} become {0, 100, 200} and {0, 5, 10},
        // because new long arrays start at zero. Empty arrays are kept as given and leave the
        // table non-seekable.
        if (!z || offsets[0] <= 0) {
            this.timesUs = timesUs;
            this.offsets = offsets;
        } else {
            length++;
            this.timesUs = new long[length];
            this.offsets = new long[length];
            System.arraycopy(timesUs, 0, this.timesUs, 1, length - 1);
            System.arraycopy(offsets, 0, this.offsets, 1, length - 1);
        }
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isEnabled() {
        return seekable;
    }

    @Override
    public final SeekPointPair getItem(long j) {
        if (!seekable) {
            // A non-seekable table answers with a single point taken from SeekPoint.c.
            return new SeekPointPair(SeekPoint.c);
        }
        long[] jArr = offsets;
        int f = Flags2.binarySearchFloor(jArr, j, true);
        SeekPoint SeekPoint = new SeekPoint(jArr[f], timesUs[f]);
        // An exact offset match or the last index yields one point. Otherwise the next entry is
        // paired with it.
        if (SeekPoint.a == j || f == offsets.length - 1) {
            return new SeekPointPair(SeekPoint);
        }
        int i = f + 1;
        return new SeekPointPair(SeekPoint, new SeekPoint(jArr[i], timesUs[i]));
    }

    @Override
    public final long getTimestamp() {
        return durationUs;
    }
}
