/*
 * A track selection fixed to one track of a group, passing the track up as a one-element array. It
 * never changes its choice, and it reports the stored reason and data.
 */
package unnamed;

import java.util.List;

public final class SingleTrackSelection extends AbstractTrackSelection {
    public final int reason;
    public final Object data;

    /**
     * The shorter constructors default type, reason and data to 0, 0 and null.
     */
    public SingleTrackSelection(MediaTrackGroup group, int track) {
        this(group, track, 0);
    }

    public SingleTrackSelection(MediaTrackGroup group, int track, int type) {
        this(group, track, type, 0, null);
    }

    public SingleTrackSelection(MediaTrackGroup group, int track, int type, int reason, Object data) {
        super(group, new int[] {track}, type);
        this.reason = reason;
        this.data = data;
    }

    /**
     * With a single track there is nothing to switch to, so playback updates leave the selection
     * as it is.
     */
    @Override
    public final void updateSelectedTrack(
            long playbackPositionUs,
            long bufferedDurationUs,
            long availableDurationUs,
            List queue,
            TimeRangeIterator[] iterators) {
        // Do nothing.
    }

    @Override
    public final int getSelectedIndex() {
        // The superclass gets a one-element tracks array, so index 0 is always the selected one.
        return 0;
    }

    @Override
    public final int getSelectionReason() {
        return reason;
    }

    @Override
    public final Object getSelectionData() {
        return data;
    }
}
