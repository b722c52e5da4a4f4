/*
 * Wraps another timeline and marks every period and window it returns as a placeholder, while the
 * wrapped timeline fills in all other values.
 */
package unnamed;

public class PlaceholderTimeline extends ForwardingTimeline {
    /**
     * The media source argument is accepted but not kept.
     */
    public PlaceholderTimeline(ProgressiveMediaSource progressiveMediaSource, Timeline timeline) {
        super(timeline);
    }

    @Override
    public final Timeline.Period getPeriod(int i, Timeline.Period period, boolean z) {
        super.getPeriod(i, period, z);
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window window, long j) {
        super.getWindow(i, window, j);
        window.isPlaceholder = true;
        return window;
    }
}
