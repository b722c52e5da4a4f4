/*
 * Wraps a timeline and marks every period and window it returns as a placeholder, keeping the
 * other fields from the wrapped timeline; the RtspMediaSource argument is not stored.
 */
package unnamed;

import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;

public class RtspForwardingTimeline extends ForwardingTimeline {
    public RtspForwardingTimeline(RtspMediaSource source, Timeline timeline) {
        super(timeline);
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        super.getPeriod(periodIndex, period, setIds);
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionUs) {
        super.getWindow(windowIndex, window, defaultPositionUs);
        window.isPlaceholder = true;
        return window;
    }
}
