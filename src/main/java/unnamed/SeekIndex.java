/*
 * Maps stream times to byte offsets for one stream. chunkOffsets and chunkTimeUnits are parallel
 * arrays indexed by chunk, and a time unit converts to microseconds by multiplying it by
 * durationUs / timeScale. getSeekPoints finds the last chunk at or before the requested time and
 * pairs it with the next chunk unless the match is exact.
 */
package unnamed;

public final class SeekIndex {
    public int currentIndex;
    public int bufferedChunks;
    public int lastKeyFrame;
    public int streamPosition;
    public int pendingCount;
    public final long durationUs;
    public final int timeScale;
    public final CardResult format;
    public final int chunkTag;
    public final int indexTag;
    public long[] chunkOffsets;
    public int[] chunkTimeUnits;

    public SeekIndex(int value, int type, long durationUs, int timeScale, CardResult format) {
        ht.b(type == 1 || type == 2);
        this.durationUs = durationUs;
        this.timeScale = timeScale;
        this.format = format;
        int tagBase = type == 2 ? 1667497984 : 1651965952;
        int tens = value / 10;
        // Packs the ones digit plus 48 into bits 8-15 and the tens plus 48 into bits 0-7. For
        // example, value 3 gives (51 << 8) | 48 = 13104. Only type 2 builds indexTag from this;
        // any other type leaves indexTag at -1.
        int packed = ((value % 10) + 48 << 8) | (tens + 48);
        chunkTag = tagBase | packed;
        indexTag = type == 2 ? 0x62640000 | packed : -1;
        // Both parallel arrays start with room for 512 chunks.
        chunkOffsets = new long[512];
        chunkTimeUnits = new int[512];
    }

    public final SeekPoint seekPointAt(int index) {
        long chunkTime = this.chunkTimeUnits[index];
        long timeScaleLong = timeScale;
        // The multiplication happens first, in integer arithmetic. For example, durationUs 10000000
        // and timeScale 4 give 2500000 per unit, so chunk time 3 maps to 7500000 µs.
        long timeUs = (durationUs * chunkTime) / timeScaleLong;
        long offset = chunkOffsets[index];
        return new SeekPoint(timeUs, offset);
    }

    public final ValuePair getSeekPoints(long timeUs) {
        long timeScaleLong = this.timeScale;
        // Turns microseconds back into time units using the same ratio; with the numbers
        // above, 5000000 µs gives unit 2.
        int index = (int) ((timeUs * timeScaleLong) / durationUs);
        int found = Flags2.binarySearchFloor(this.chunkTimeUnits, index, true, true);
        // An exact hit returns a single point; otherwise the floor chunk is paired with the next
        // one while that index is inside the array.
        if (this.chunkTimeUnits[found] == index) {
            return new ValuePair(seekPointAt(found));
        } else {
            SeekPoint point = seekPointAt(found);
            int next = found + 1;
            if (next < chunkOffsets.length) {
                return new ValuePair(point, seekPointAt(next));
            } else {
                return new ValuePair(point);
            }
        }
    }
}
