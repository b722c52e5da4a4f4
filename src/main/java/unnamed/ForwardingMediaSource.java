/*
 * Media source that wraps exactly one child and forwards configuration, activity, state and period
 * creation to it. Preparing this source prepares the child with a null id, and each new child
 * timeline is republished unchanged. Period ids, media times and window indices pass through as
 * given, with transformMediaPeriodId as the one mapping hook for subclasses.
 */
package unnamed;

public abstract class ForwardingMediaSource extends BaseMultiSource<Void> {
    public final MediaSource mediaSource;

    public ForwardingMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public final SourceConfig getConfig() {
        return mediaSource.getConfig();
    }

    @Override
    public final boolean isActive() {
        return mediaSource.isActive();
    }

    @Override
    public final Timeline getState() {
        return mediaSource.getState();
    }

    @Override
    public void attach(MediaPeriod mediaPeriod) {
        mediaSource.attach(mediaPeriod);
    }

    @Override
    public final void prepareInternal(Listener3 mediaTransferListener) {
        // super runs before the hook. An override of onWrappedPrepared that never calls
        // prepareWrapped leaves the wrapped source unprepared by this class.
        super.prepareInternal(mediaTransferListener);
        onWrappedPrepared();
    }

    /**
     * Prepares the wrapped {@link MediaSource} by calling {@link #prepareWrapped()}; subclasses may override.
     */
    public void onWrappedPrepared() {
        prepareWrapped();
    }

    public final void prepareWrapped() {
        // The null id is the only one used here, matching the Void type parameter of the id-based
        // callbacks.
        prepareChildSource(/* id= */ null, mediaSource);
    }

    /**
     * Delegates to {@link #transformMediaPeriodId(ResultItem)}.
     */
    @Override
    public final ResultItem getMediaPeriodId(Void id, ResultItem mediaPeriodId) {
        return transformMediaPeriodId(mediaPeriodId);
    }

    /**
     * Maps a media period id of the wrapped source; returns it unchanged by default.
     */
    public ResultItem transformMediaPeriodId(ResultItem mediaPeriodId) {
        return mediaPeriodId;
    }

    /** The media time of the wrapped {@link MediaSource} is passed through unchanged. */
    @Override
    public final long getMediaTimeOffsetUs(Void id, long mediaTimeUs) {
        return mediaTimeUs;
    }

    /** The window index of the wrapped {@link MediaSource} is passed through unchanged. */
    @Override
    public final int getWindowIndex(int windowIndex, Void id) {
        return windowIndex;
    }

    @Override
    public final void onChildSourceInfoUpdated(Void id, BaseMediaSource mediaSource,
                                                  Timeline newState) {
        // The child's new timeline is published as this source's own, with no adjustment.
        refreshTimeline(newState);
    }

    @Override
    public MediaPeriod createSession(ResultItem id, Allocator allocator, long startPosition) {
        return mediaSource.createSession(id, allocator, startPosition);
    }
}
