/*
 * Seek map kept as two parallel lists, where entry i of timeIndex pairs with entry i of
 * positionIndex. It starts with one entry, time 0 at endPositionUs. Lookups binary-search one list
 * and read the same index in the other.
 */
package unnamed;

public final class TimeIndexedSeekMap implements ClockSource {
    public final LongList positionIndex;
    public final long durationUs;
    public final LongList timeIndex;

    public long startUs;

    public TimeIndexedSeekMap(long startUs, long endPositionUs, long durationUs) {
        this.startUs = startUs;
        this.durationUs = durationUs;
        this.timeIndex = new LongList();
        this.positionIndex = new LongList();
        this.timeIndex.add(0L);
        this.positionIndex.add(endPositionUs);
    }

    public final boolean isRecent(long positionUs) {
        // True when positionUs is less than 100000 past the last timeIndex entry.
        return positionUs - timeIndex.get(-1 + timeIndex.size) < 100000L;
    }

    @Override
    public final long elapsedSince(long l) {
        int i = SortedSearch.binarySearch(this.positionIndex, l);
        return timeIndex.get(i);
    }

    @Override
    public final long now() {
        return durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final ValuePair getSeekPoints(long l) {
        LongList longList = timeIndex;

        int index = SortedSearch.binarySearch(longList, l);
        LongList longList1 = positionIndex;

        long timeUs = longList.get(index);
        long positionUs = longList1.get(index);
        SeekPoint point = new SeekPoint(timeUs, positionUs);

        // A single point is returned on an exact hit or at the last entry, where no next point
        // exists. Otherwise the next entry is added, so with timeIndex [0, 1000] and index 0, a
        // request for 500 yields the points at 0 and 1000.
        if (point.timeUs == l
                || index == -1 + longList.size) {
            return new ValuePair(point);
        }

        long nextTimeUs = longList.get(++index);
        long nextPositionUs = longList1.get(index);
        SeekPoint nextPoint = new SeekPoint(nextTimeUs, nextPositionUs);

        return new ValuePair(point, nextPoint);
    }

    @Override
    public final long getStartUs() {
        return startUs;
    }
}
