/*
 * Wraps another Timeline and hands every window and period query to it unchanged, so a subclass
 * overrides only what it must. Counts, window navigation and first and last indexes are final and
 * always delegate. Window and period lookups and period uid mapping stay overridable, so a
 * subclass can rewrite single entries while keeping the wrapped timeline's structure.
 */
package unnamed;

public abstract class ForwardingTimeline extends Timeline {

    /**
     * Never reassigned after construction, so every answer comes from the same wrapped timeline.
     */
    public final Timeline timeline;

    /**
     * @param timeline The timeline to forward calls to.
     */
    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode,
                                  boolean shuffleModeEnabled) {
        return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode,
                                      boolean shuffleModeEnabled) {
        return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        // A subclass may override this to adjust the Window that the delegate fills in.
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public final int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        // Overridable so subclasses can change the Period filled in by the delegate while keeping
        // its index.
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }

}
