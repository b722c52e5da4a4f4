/*
 * Holds per-sample offsets, sizes, timestamps and flags for one media track as parallel arrays
 * indexed by sample number. The constructor checks that the four arrays have equal length and
 * marks the last sample's flags. findSyncSampleIndex then searches the timestamps and flags for
 * the next sample whose flags have bit 0x01 set.
 */
package unnamed;

public final class TrackSampleTable {

    /** The track to which this sample table corresponds. */
    public final MediaTrack track;

    /** Number of samples in the sample table */
    public final int sampleCount;

    /**
     * The maximum size of an individual sample in the sample table.
     */
    public final int maximumSampleSize;

    /**
     * Offset of each sample.
     */
    public final long[] offsets;

    /**
     * Size of each sample.
     */
    public final int[] sampleSizes;

    /**
     * Timestamp of each sample.
     */
    public final long[] timesUs;

    /**
     * Flags for each sample.
     */
    public final int[] flags;

    /**
     * The duration of the samples in the sample table.
     */
    public final long durationUs;

    public TrackSampleTable(MediaTrack track, long[] offsets, int[] sampleSizes,
                            int maximumSampleSize, long[] timesUs, int[] flags, long durationUs) {
        // Mismatched lengths fail here through Checks.checkState, before any field is assigned.
        Checks.checkState(sampleSizes.length == timesUs.length);
        Checks.checkState(offsets.length == timesUs.length);
        Checks.checkState(flags.length == timesUs.length);
        this.track = track;
        this.offsets = offsets;
        this.sampleSizes = sampleSizes;
        this.maximumSampleSize = maximumSampleSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.durationUs = durationUs;
        // sampleCount is taken from offsets, which the checks above tie to every other array's
        // length.
        this.sampleCount = offsets.length;
        // Set a marker flag on the last sample
        if (flags.length > 0) {
            // The flags array is changed in place, so the caller's array carries the marker too.
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    /**
     * Returns the index of the first synchronization sample from the search position of
     * {@code timeUs} onwards.
     *
     * @param timeUs A timestamp.
     * @return The index of that synchronization sample, or -1 if there is none.
     */
  public int findSyncSampleIndex(long timeUs){
      long[] timesUs = this.timesUs;
      int index = Flags2.searchCeil(timesUs, timeUs, true);
      // Starting from the index searchCeil returns, the loop walks forward to the first flag with
      // bit 0x01 set and returns -1 once it passes the end.
      while (index < timesUs.length) {
          if ((flags[index] & 0x01) != 0) {
              return index;
          }
          index++;
      }
      return -1;

    }

}
