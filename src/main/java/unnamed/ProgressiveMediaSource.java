/*
 * Serves one progressive media item as a single-window media source. prepareSourceInternal stores
 * the transfer listener and publishes a first timeline. createPeriod then builds a
 * ProgressiveMediaPeriod for the item's URI from a fresh data source and the shared extractor
 * factory, session manager, error policy and check interval, passing this source in as its
 * SourceInfoRefreshListener. updateTimeline takes duration, seekability and live flags and
 * republishes the timeline only when one of them changed. isTimelineStale stays true until the
 * first such call, so until then every published timeline is wrapped as a placeholder.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.Objects;

public final class ProgressiveMediaSource extends BaseMediaSource implements SourceInfoRefreshListener {
    /**
     * Byte count handed unchanged to every period as its continue-loading check interval.
     */
    public final int continueLoadingCheckIntervalBytes;
    public final MediaEntry mediaItem;
    /**
     * Local configuration of mediaItem; the constructor rejects an item without one, so
     * createPeriod can read the URI and custom cache key without further checks.
     */
    public final MediaEntry.SourceInfo mediaItemHolder;
    public final ExtractorFactory drmProvider;
    public final TransportController drmSessionManager;
    public final LoadErrorPolicy loadErrorPolicy;
    /**
     * Duration put into each timeline; starts as the sentinel -9223372036854775807L, which
     * updateTimeline treats as "no duration given".
     */
    public long periodDurationUs;
    /**
     * True until the first updateTimeline call; while true, notifySourceInfoRefreshed wraps the
     * timeline in a PlaceholderTimeline.
     */
    public boolean isTimelineStale;
    public boolean isSeekable;
    public boolean useLiveConfiguration;
    /**
     * Set in prepareSourceInternal and attached to every data source createPeriod makes; while it
     * is null, no listener is attached.
     */
    public Listener3 transferListener;
    public final DataSourceFactory allocator;

    private ProgressiveMediaSource(MediaEntry mediaItem, DataSourceFactory allocator, ExtractorFactory drmProvider, TransportController drmSessionManager, LoadErrorPolicy loadErrorPolicy, int continueLoadingCheckIntervalBytes) {
        MediaEntry.SourceInfo mediaItemHolder = mediaItem.sourceInfo;
        // Throws NullPointerException for an item without source info, so a source never exists
        // without a URI to load.
        Objects.requireNonNull(mediaItemHolder);
        this.mediaItemHolder = mediaItemHolder;
        this.mediaItem = mediaItem;
        this.allocator = allocator;
        this.drmProvider = drmProvider;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorPolicy = loadErrorPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.isTimelineStale = true;
        this.periodDurationUs = -9223372036854775807L;
    }

    @Override
    public final void prepareSourceInternal(Listener3 transferListener) {
        this.transferListener = transferListener;
        // Must run on a thread with a Looper: requireNonNull throws when Looper.myLooper() returns
        // null, and playerSession must already be set or the next check fails.
        Looper looper = Looper.myLooper();
        Objects.requireNonNull(looper);
        SessionId sessionId = playerSession;
        Preconditions.checkNotNull(sessionId);
        drmSessionManager.initialize(looper, sessionId);
        drmSessionManager.release();
        // Publishes a timeline at once; isTimelineStale is still true here, so it goes out as a
        // placeholder with the unset duration.
        notifySourceInfoRefreshed();
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void releaseSourceInternal() {
        drmSessionManager.prepare();
    }

    @Override
    public final MediaEntry getMediaItem() {
        return mediaItem;
    }

    @Override
    public final MediaPeriod createPeriod(ResultItem id, Allocator allocator, long startPositionUs) {
        // Each period gets its own data source, and the transfer listener is attached only if
        // preparation has already stored one.
        LoadableDataSource dataSource = this.allocator.createDataSource();
        Listener3 transferListener = this.transferListener;
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        Object tag = ProgressiveMediaPeriod.DEFAULT_TAG;
        MediaEntry.SourceInfo localConfiguration = mediaItemHolder;
        Uri uri = localConfiguration.uri;
        Preconditions.checkNotNull(playerSession);
        // drmProvider must be an ActionHandler whose target is an ExtractorsProvider, as the
        // Factory's two-argument constructor builds it; any other object makes these casts throw
        // ClassCastException.
        ExtractorsProvider target = (ExtractorsProvider) ((ActionHandler) drmProvider).target;
        ExtractorAdapter drmHolder = new ExtractorAdapter(target);
        EventDispatcher eventDispatcher = drmEventDispatcher.withPeriod(0, id);
        EventDispatcher2 sourceEventDispatcher = createEventDispatcher(id);
        String customCacheKey = localConfiguration.customCacheKey;
        int checkIntervalBytes = continueLoadingCheckIntervalBytes;
        TransportController sessionManager = drmSessionManager;
        LoadErrorPolicy errorPolicy = loadErrorPolicy;
        return new ProgressiveMediaPeriod(uri, dataSource, drmHolder, sessionManager, eventDispatcher, errorPolicy, sourceEventDispatcher, this, allocator, customCacheKey, checkIntervalBytes);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        // Only a prepared period has sample queues to release. Each queue is pre-released, and a
        // queue still holding a session registers its dispatcher with that session, then drops the
        // session and its format.
        ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) mediaPeriod;
        if (period.prepared) {
            for (ValueHolder3 holder : period.sampleQueues) {
                holder.preRelease();
                TransferSession session = holder.session;
                if (session != null) {
                    session.addListener(holder.eventDispatcher);
                    holder.session = null;
                    holder.format = null;
                }
            }
        }
        // Releases the loader and then clears every pending message and callback on the period's
        // handler, so nothing queued runs after the period is marked released.
        period.loader.release(period);
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    public final void notifySourceInfoRefreshed() {
        // Built from the current duration, seekability and live flag; the false argument stays
        // fixed on every call.
        Timeline timeline = new FixedDurationTimeline(periodDurationUs, isSeekable, false, useLiveConfiguration, null, mediaItem);
        refreshSourceInfo(isTimelineStale ? new PlaceholderTimeline(this, timeline) : timeline);
    }

    public final void updateTimeline(long durationUs, boolean seekable, boolean useLive) {
        // The sentinel keeps the known duration. Example: with periodDurationUs at 5000000 and a
        // call of (sentinel, true, false), durationUs becomes 5000000, so a refresh follows only
        // if the timeline is stale or the seekable or live flag differs.
        if (durationUs == -9223372036854775807L) {
            durationUs = periodDurationUs;
        }
        // The first call always refreshes because isTimelineStale is true; clearing the flag here
        // means every later timeline is published without the placeholder wrapper.
        if (isTimelineStale || periodDurationUs != durationUs || isSeekable != seekable || useLiveConfiguration != useLive) {
            periodDurationUs = durationUs;
            isSeekable = seekable;
            useLiveConfiguration = useLive;
            isTimelineStale = false;
            notifySourceInfoRefreshed();
        }
    }

    /**
     * Holds the settings for building progressive sources; the shorter constructors all chain down
     * to the five-argument one.
     */
    public static final class Factory implements MediaSourceCreator {
        public final DataSourceFactory allocator;
        public final int continueLoadingCheckIntervalBytes;
        public final DrmManagerProvider drmSessionManager;
        public final ExtractorFactory drmProvider;
        public final LoadErrorPolicy loadErrorPolicy;

        public Factory(DataSourceFactory allocator, ExtractorFactory drmProvider) {
            // Defaults: a new com.google.android.exoplayer2.drm.c as the DrmManagerProvider, a new
            // LoadRetryPolicy, and a check interval of 1048576 bytes (1 MiB).
            this(allocator, drmProvider, new com.google.android.exoplayer2.drm.c(), new LoadRetryPolicy(), 1048576);
        }

        public Factory(DataSourceFactory allocator, ExtractorsProvider sessionProvider) {
            // Wraps the provider in an ActionHandler with 6, the shape that
            // ProgressiveMediaSource.createPeriod casts back to reach the ExtractorsProvider.
            this(allocator, new ActionHandler(sessionProvider, 6));
        }

        public Factory(DataSourceFactory allocator) {
            // Falls back to a new DefaultExtractorsProvider.
            this(allocator, new DefaultExtractorsProvider());
        }

        public Factory(DataSourceFactory allocator, ExtractorFactory drmProvider, DrmManagerProvider drmSessionManager, LoadErrorPolicy loadErrorPolicy, int continueLoadingCheckIntervalBytes) {
            this.allocator = allocator;
            this.drmProvider = drmProvider;
            this.drmSessionManager = drmSessionManager;
            this.loadErrorPolicy = loadErrorPolicy;
            this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        }
    }
}
