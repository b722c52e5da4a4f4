/*
 * Abstract CountingTask that adds two timing fields and an offsets array; the array must be
 * assigned before getIndexedValue reads from it.
 */
package unnamed;

public abstract class TimedSampleBuffer extends CountingTask {
    public final long timestampUs;


    public KeyedLookup callback;

    public int[] offsets;

    public final long durationUs;

    /**
     * Its own durationUs field takes clippedEndTimeUs; the durationUs argument goes only to the
     * superclass.
     */
    public TimedSampleBuffer(ChunkInput dataSource, ChunkRange dataSpec, Track track, int trackSelectionReason, Object trackSelectionData, long chunkStartTimeUs, long chunkEndTimeUs, long timestampPattern, long clippedEndTimeUs, long durationUs) {
        super(dataSource, dataSpec, track, trackSelectionReason, trackSelectionData, chunkStartTimeUs, chunkEndTimeUs, durationUs);
        this.timestampUs = timestampPattern;
        this.durationUs = clippedEndTimeUs;
    }

    /**
     * Checks that offsets is non-null, then returns the element at index i.
     */
    public final int getIndexedValue(int i) {
        int[] iArr = this.offsets;
        Checks.checkNotNull(iArr);
        return iArr[i];
    }

}
