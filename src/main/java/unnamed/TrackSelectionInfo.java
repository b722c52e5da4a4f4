/*
 * Immutable record of a track selection for one renderer: track group, format, reason, extra data
 * and a time span in milliseconds.
 */
package unnamed;

public final class TrackSelectionInfo {
    public final int rendererIndex;
    public final int trackGroupIndex;
    public final Track format;
    public final int selectionReason;
    /**
     * Optional extra payload; null when built by the single-argument constructor.
     */
    public final Object data;
    public final long startTimeMs;
    public final long endTimeMs;

    /**
     * Builds an empty selection with no track group (-1), no format or data, and reason 0. Both
     * times are set to Long.MIN_VALUE + 1.
     */
    public TrackSelectionInfo(int rendererIndex) {
        this(
                /* rendererIndex= */ rendererIndex,
                /* trackGroupIndex= */ -1,
                /* format= */ null,
                /* selectionReason= */ 0,
                /* data= */ null,
                /* startTimeMs= */ -9223372036854775807L,
                /* endTimeMs= */ -9223372036854775807L);
    }

    public TrackSelectionInfo(int rendererIndex,
        int trackGroupIndex,
        Track format,
        int selectionReason,
        Object data,
        long startTimeMs,
        long endTimeMs) {
        this.rendererIndex = rendererIndex;
        this.trackGroupIndex = trackGroupIndex;
        this.format = format;
        this.selectionReason = selectionReason;
        this.data = data;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
