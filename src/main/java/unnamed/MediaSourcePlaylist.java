/*
 * Keeps an ordered playlist of media source holders and the bookkeeping around them. Each holder's
 * windowOffset is its first window index in the combined timeline. holderByUid and holderByPeriod
 * find a holder by its uid or by a period it created, and listenersByHolder keeps what
 * prepareHolder registered. Adding or removing holders shifts the offsets of later holders, and
 * while prepared is true, it also prepares or releases their sources. ForwardingListener turns
 * each child-source event into playlist terms before posting it to eventDispatcher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public final class MediaSourcePlaylist {

    public final SourceFactory mediaSourceFactory;
    public final SessionId analyticsCollector;
    public final CombinedContract handler;
    public final TaskPoster eventDispatcher;
    /**
     * Starts as an empty ShuffledPermutation(0). It is replaced only by the permutation given to a
     * non-empty addMediaSources call.
     */
    public Permutation shuffleOrder;
    /**
     * Controls whether addMediaSources prepares new holders at once and whether
     * removeMediaSourceRange releases removed ones.
     */
    public boolean prepared;
    /**
     * Passed to every prepareSource call. It is null until something assigns it.
     */
    public DataTransferListener transferListener;
    /**
     * Keys are compared by reference, so two distinct period objects always get separate entries.
     */
    public final IdentityHashMap holderByPeriod;
    public final HashMap holderByUid;
    public final ArrayList holders;
    public final HashMap listenersByHolder;
    /**
     * Holders waiting to be disabled. releaseUnusedHolders disables each one as soon as it has no
     * active periods.
     */
    public final HashSet releasingHolders;

    /**
     * Wraps one child source together with its place in the playlist. uid is a new Object for each
     * holder, so two holders never share a uid, even when they wrap the same source.
     */
    public static final class MediaSourceHolder implements MediaSourceInfo {
        public final Object uid;
        /**
         * Ids of the periods currently created from this holder. A holder is only disabled or
         * released while this list is empty.
         */
        public final ArrayList activePeriods;
        /**
         * Set by removeMediaSourceRange and cleared when the holder is added again.
         * maybeReleaseHolder needs it to be true before it releases anything.
         */
        public boolean removed;
        public int windowOffset;
        public final WrappingPlayableSource mediaSource;

        public MediaSourceHolder(PlayableSource source, boolean useLazyPreparation) {
            this.mediaSource = new WrappingPlayableSource(source, useLazyPreparation);
            this.activePeriods = new ArrayList<>();
            this.uid = new Object();
        }

        @Override
        public final Object getUid() {
            return this.uid;
        }

        @Override
        public final PlaybackTimeline getTimeline() {
            return this.mediaSource.timeline;
        }
    }

    /**
     * Keeps the source, the source listener and the forwarder together. Disabling and releasing
     * then undo exactly what prepareHolder registered.
     */
    public static final class ListenerRegistration {
        public final PlayableSource mediaSource;
        public final ForwardingListener forwarder;
        public final PlayerEventSource listener;

        public ListenerRegistration(PlayableSource source, PlayerEventSource eventSource, ForwardingListener forwardingListener) {
            this.mediaSource = source;
            this.listener = eventSource;
            this.forwarder = forwardingListener;
        }
    }

    /**
     * Each callback first passes its window index and period id through resolveWindowAndPeriod. It
     * posts an event only when that succeeds, so events for periods no longer active in this
     * holder are dropped.
     */
    public final class ForwardingListener implements SourceEventListener, DrmEventListener {
        public final MediaSourceHolder holder;

        public ForwardingListener(MediaSourceHolder holder) {
            this.holder = holder;
        }

        @Override
        public final void onMediaPeriodCreated(int windowIndex, PeriodKey mediaPeriodId) {
            Pair<Integer, PeriodKey> resolved = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (resolved != null) {
                // The dispatcher is cast to PostingHandler, and any other TaskPoster throws
                // ClassCastException here. All the callbacks below do the same.
                TaskPoster dispatcher = MediaSourcePlaylist.this.eventDispatcher;
                MediaSourceEventRunnable event = new MediaSourceEventRunnable(this, resolved, 0);
                ((PostingHandler) dispatcher).post(event);
            }
        }

        @Override
        public final void onMediaPeriodReleased(int windowIndex, PeriodKey mediaPeriodId) {
            Pair<Integer, PeriodKey> resolved = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (resolved != null) {
                TaskPoster dispatcher = MediaSourcePlaylist.this.eventDispatcher;
                MediaSourceEventRunnable event = new MediaSourceEventRunnable(this, resolved, 1);
                ((PostingHandler) dispatcher).post(event);
            }
        }

        @Override
        public final void onReadingStarted(int windowIndex, PeriodKey mediaPeriodId) {
            Pair<Integer, PeriodKey> resolved = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (resolved != null) {
                TaskPoster dispatcher = MediaSourcePlaylist.this.eventDispatcher;
                MediaSourceEventRunnable event = new MediaSourceEventRunnable(this, resolved, 2);
                ((PostingHandler) dispatcher).post(event);
            }
        }

        @Override
        public final void onDrmSessionManagerError(int windowIndex, PeriodKey mediaPeriodId, Exception error) {
            Pair<Integer, PeriodKey> resolved = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (resolved != null) {
                TaskPoster dispatcher = MediaSourcePlaylist.this.eventDispatcher;
                TaskRunner2 event = new TaskRunner2(this, resolved, error, 14);
                ((PostingHandler) dispatcher).post(event);
            }
        }

        @Override
        public final void onUpstreamDiscontinuity(int windowIndex, PeriodKey mediaPeriodId, TrackSelectionInfo loadData) {
            Pair<Integer, PeriodKey> resolved = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (resolved != null) {
                TaskPoster dispatcher = MediaSourcePlaylist.this.eventDispatcher;
                ResultDispatchRunnable event = new ResultDispatchRunnable(this, resolved, loadData, 0);
                ((PostingHandler) dispatcher).post(event);
            }
        }

        @Override
        public final void onDownstreamFormatChanged(int windowIndex, PeriodKey mediaPeriodId, TrackSelectionInfo loadData) {
            Pair<Integer, PeriodKey> resolved = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (resolved != null) {
                TaskPoster dispatcher = MediaSourcePlaylist.this.eventDispatcher;
                ResultDispatchRunnable event = new ResultDispatchRunnable(this, resolved, loadData, 1);
                ((PostingHandler) dispatcher).post(event);
            }
        }

        @Override
        public final void onLoadStarted(int windowIndex, PeriodKey mediaPeriodId, LoadInfo loadInfo, TrackSelectionInfo loadData) {
            Pair<Integer, PeriodKey> resolved = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (resolved != null) {
                TaskPoster dispatcher = MediaSourcePlaylist.this.eventDispatcher;
                LoadRunnable event = new LoadRunnable(this, resolved, loadInfo, loadData, 0);
                ((PostingHandler) dispatcher).post(event);
            }
        }

        @Override
        public final void onLoadCompleted(int windowIndex, PeriodKey mediaPeriodId, LoadInfo loadInfo, TrackSelectionInfo loadData) {
            Pair<Integer, PeriodKey> resolved = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (resolved != null) {
                TaskPoster dispatcher = MediaSourcePlaylist.this.eventDispatcher;
                LoadRunnable event = new LoadRunnable(this, resolved, loadInfo, loadData, 1);
                ((PostingHandler) dispatcher).post(event);
            }
        }

        @Override
        public final void onLoadCanceled(int windowIndex, PeriodKey mediaPeriodId, LoadInfo loadInfo, TrackSelectionInfo loadData) {
            Pair<Integer, PeriodKey> resolved = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (resolved != null) {
                TaskPoster dispatcher = MediaSourcePlaylist.this.eventDispatcher;
                LoadRunnable event = new LoadRunnable(this, resolved, loadInfo, loadData, 2);
                ((PostingHandler) dispatcher).post(event);
            }
        }

        @Override
        public final void onLoadError(int windowIndex, PeriodKey mediaPeriodId, LoadInfo loadInfo, TrackSelectionInfo loadData, IOException error, boolean useLazyPreparation) {
            Pair<Integer, PeriodKey> resolved = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (resolved != null) {
                TaskPoster dispatcher = MediaSourcePlaylist.this.eventDispatcher;
                LoadErrorRunnable event = new LoadErrorRunnable(this, resolved, loadInfo, loadData, error, useLazyPreparation, 1);
                ((PostingHandler) dispatcher).post(event);
            }
        }

        @Override
        public final void onDrmSessionAcquired(int windowIndex, PeriodKey mediaPeriodId, int state) {
            Pair<Integer, PeriodKey> resolved = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (resolved != null) {
                TaskPoster dispatcher = MediaSourcePlaylist.this.eventDispatcher;
                ScrollRunnable2 event = new ScrollRunnable2(this, resolved, state, 6);
                ((PostingHandler) dispatcher).post(event);
            }
        }

        @Override
        public final void onDrmSessionReleased(int windowIndex, PeriodKey mediaPeriodId) {
            Pair<Integer, PeriodKey> resolved = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
            if (resolved != null) {
                TaskPoster dispatcher = MediaSourcePlaylist.this.eventDispatcher;
                MediaSourceEventRunnable event = new MediaSourceEventRunnable(this, resolved, 3);
                ((PostingHandler) dispatcher).post(event);
            }
        }

        // Returns null when the period does not belong to this holder.
        public final Pair resolveWindowAndPeriod(int windowIndex, PeriodKey mediaPeriodId) {
            // A null period id skips the search and gives a pair whose second element is null.
            // Events that are tied only to a window are still forwarded.
            PeriodKey resolvedPeriod = null;
            
            if (mediaPeriodId != null) {
                for (int j = 0; j < this.holder.activePeriods.size(); j++) {
                    PeriodKey candidate = (PeriodKey) this.holder.activePeriods.get(j);
                    // Candidates are matched by sequenceNumber only, and the first active period
                    // with the same number wins.
                    if (candidate.sequenceNumber != mediaPeriodId.sequenceNumber) {
                        continue;
                    }
                    
                    Object periodUid = mediaPeriodId.periodUid;
                    Object mediaSourceUid = this.holder.uid;
                    int i = TransformExpression.DEFAULT;
                    
                    // The rewritten periodUid is Pair(holder uid, child period uid). Periods from
                    // different holders stay distinct even when their child uids are equal.
                    resolvedPeriod = mediaPeriodId.copyWithPeriodUid(Pair.create(mediaSourceUid, periodUid));
                    break;
                }
                
                if (resolvedPeriod == null) {
                    return null;
                }
            }
            
            // Shifts the window index by the holder's offset. For example, window 1 in a holder
            // whose windowOffset is 3 becomes window 4.
            return Pair.create(Integer.valueOf(windowIndex + this.holder.windowOffset), resolvedPeriod);
        }
    }

    public MediaSourcePlaylist(SourceFactory mediaSourceFactory, CombinedContract handler, TaskPoster eventDispatcher, SessionId analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
        this.mediaSourceFactory = mediaSourceFactory;
        
        this.shuffleOrder = new ShuffledPermutation(0);
        
        this.holderByPeriod = new IdentityHashMap<>();
        this.holderByUid = new HashMap<>();
        this.holders = new ArrayList<>();
        this.handler = handler;
        this.eventDispatcher = eventDispatcher;
        
        this.listenersByHolder = new HashMap<>();
        this.releasingHolders = new HashSet<>();
    }

    /**
     * Inserts list[k] at index startIndex + k, each after the one before. An empty list leaves
     * shuffleOrder unchanged and only rebuilds the timeline.
     */
    public final PlaybackTimeline addMediaSources(int startIndex, List list, Permutation permutation) {
        if (!list.isEmpty()) {
            this.shuffleOrder = permutation;
            
            for (int i = startIndex; i < list.size() + startIndex; i++) {
                MediaSourceHolder holder = (MediaSourceHolder) list.get(i - startIndex);
                ArrayList holders = this.holders;
                
                // A holder's offset is the previous holder's offset plus that holder's window
                // count. For example, an offset of 2 with 3 windows gives 5. The holder's removed
                // flag and activePeriods are also reset, so a reused holder starts clean.
                if (i > 0) {
                    MediaSourceHolder prevHolder = (MediaSourceHolder) holders.get(i - 1);
                    WrappedTimeline prevTimeline = prevHolder.mediaSource.timeline;
                    int prevOffset = prevHolder.windowOffset;
                    holder.windowOffset = prevTimeline.inner.getWindowCount() + prevOffset;
                    holder.removed = false;
                    holder.activePeriods.clear();
                } else {
                    holder.windowOffset = 0;
                    holder.removed = false;
                    holder.activePeriods.clear();
                }
                
                // Holders currently at index i or later will sit after the new one, so each of
                // their offsets grows by its window count.
                int windowCount = holder.mediaSource.timeline.inner.getWindowCount();
                for (int j = i; j < holders.size(); j++) {
                    ((MediaSourceHolder) holders.get(j)).windowOffset += windowCount;
                }
                
                // Inserted only after the shift, so the loop above never adds to the new holder's
                // own offset.
                holders.add(i, holder);
                this.holderByUid.put(holder.uid, holder);
                
                if (this.prepared) {
                    prepareHolder(holder);
                    
                    // If no periods are active anywhere, the holder is queued for
                    // releaseUnusedHolders. Otherwise it is disabled at once through the
                    // registration that prepareHolder has just stored.
                    if (this.holderByPeriod.isEmpty()) {
                        this.releasingHolders.add(holder);
                    } else {
                        ListenerRegistration existingRegistration = (ListenerRegistration) this.listenersByHolder.get(holder);
                        if (existingRegistration != null) {
                            PlayableSource mediaSource = existingRegistration.mediaSource;
                            PlayerEventSource source = existingRegistration.listener;
                            ((AbstractPlayableSource) mediaSource).disable(source);
                        }
                    }
                }
            }
        }
        // buildTimeline recomputes every offset, so any drift from the step-by-step updates above
        // is corrected here.
        return buildTimeline();
    }

    /**
     * Recomputes each offset as a running sum of window counts. Holders with 2, 3 and 1 windows
     * get offsets 0, 2 and 5. An empty playlist returns PlaybackTimeline.EMPTY.
     */
    public final PlaybackTimeline buildTimeline() {
        if (this.holders.isEmpty()) {
            return PlaybackTimeline.EMPTY;
        }
        
        int currentOffset = 0;
        for (int i = 0; i < this.holders.size(); i++) {
            MediaSourceHolder holder = (MediaSourceHolder) this.holders.get(i);
            holder.windowOffset = currentOffset;
            currentOffset += holder.mediaSource.timeline.inner.getWindowCount();
        }
        
        ArrayList holdersCopy = this.holders;
        return new CombinedTimeline(holdersCopy, this.shuffleOrder);
    }

    /**
     * Disables every queued holder that has no active periods and takes it out of the set. Holders
     * still serving a period stay queued.
     */
    public final void releaseUnusedHolders() {
        Iterator iterator = this.releasingHolders.iterator();
        
        while (iterator.hasNext()) {
            MediaSourceHolder holder = (MediaSourceHolder) iterator.next();
            if (holder.activePeriods.isEmpty()) {
                ListenerRegistration registration = (ListenerRegistration) this.listenersByHolder.get(holder);
                if (registration != null) {
                    PlayableSource mediaSource = registration.mediaSource;
                    PlayerEventSource listener = registration.listener;
                    ((AbstractPlayableSource) mediaSource).disable(listener);
                }
                // Removes through the iterator, which avoids the ConcurrentModificationException a
                // direct removal from the HashSet would throw.
                iterator.remove();
            }
        }
    }

    /**
     * Fully releases a holder only when it has been taken out of the playlist and no period still
     * uses it. It releases the source, then detaches the forwarder from both the event and DRM
     * listener lists, undoing prepareHolder.
     */
    public final void maybeReleaseHolder(MediaSourceHolder holder) {
        if (holder.removed && holder.activePeriods.isEmpty()) {
            ListenerRegistration registration = (ListenerRegistration) this.listenersByHolder.remove(holder);
            // getClass() throws NullPointerException if this holder was never prepared, so no
            // registration exists.
            registration.getClass();
            
            ForwardingListener forwarder = registration.forwarder;
            PlayableSource mediaSource = registration.mediaSource;
            PlayerEventSource source = registration.listener;
            
            AbstractPlayableSource baseSource = (AbstractPlayableSource) mediaSource;
            baseSource.releaseSource(source);
            baseSource.removeEventListener(forwarder);
            baseSource.removeDrmEventListener(forwarder);
            
            this.releasingHolders.remove(holder);
        }
    }

    /**
     * Records the registration, then attaches the forwarder to the wrapper's event and DRM
     * dispatchers, and only then calls prepareSource. Events dispatched once preparation begins
     * therefore always find the forwarder attached.
     */
    public final void prepareHolder(MediaSourceHolder holder) {
        AbstractPlayableSource mediaSourceWrapper = holder.mediaSource;
        MediaSourcePlaylist_Components mediaSourceListener = new MediaSourcePlaylist_Components(this);
        ForwardingListener eventSource = new ForwardingListener(holder);
        ListenerRegistration registration = new ListenerRegistration(mediaSourceWrapper, mediaSourceListener, eventSource);
        this.listenersByHolder.put(holder, registration);
        
        int sdkInt = Flags2.sdkInt;
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        // Uses the calling thread's Looper, or the main Looper when that thread has none.
        // Forwarded callbacks run on that thread.
        Looper effectiveLooper = looper != null ? looper : mainLooper;
        Handler eventHandler1 = new Handler(effectiveLooper, (Handler.Callback) null);
        
        EventDispatcher2 sourceEventDispatcher = mediaSourceWrapper.eventDispatcher;
        sourceEventDispatcher.getClass();
        sourceEventDispatcher.listeners.add(new EventDispatcher2.ListenerHolder(eventHandler1, eventSource));
        
        Looper looper2 = Looper.myLooper();
        Looper mainLooper2 = Looper.getMainLooper();
        Looper effectiveLooper2 = looper2 != null ? looper2 : mainLooper2;
        Handler eventHandler2 = new Handler(effectiveLooper2, (Handler.Callback) null);
        
        EventDispatcher drmDispatcher = mediaSourceWrapper.drmEventDispatcher;
        drmDispatcher.getClass();
        drmDispatcher.listeners.add(new EventDispatcher.ListenerHolder(eventHandler2, eventSource));
        
        mediaSourceWrapper.prepareSource(mediaSourceListener, this.transferListener, this.analyticsCollector);
    }

    public final void releasePeriod(PlaybackPeriod mediaPeriod) {
        IdentityHashMap periodMap = this.holderByPeriod;
        MediaSourceHolder holder = (MediaSourceHolder) periodMap.remove(mediaPeriod);
        // Throws NullPointerException when the period was not created through this playlist.
        holder.getClass();
        
        holder.mediaSource.releasePeriod(mediaPeriod);
        holder.activePeriods.remove(((WrappedPlaybackPeriod) mediaPeriod).id);
        
        // Idle holders are only disabled while other periods remain. When this was the last
        // period, releaseUnusedHolders is skipped.
        if (!periodMap.isEmpty()) {
            releaseUnusedHolders();
        }
        
        // Releases the holder only if it was already removed and this was its last period.
        maybeReleaseHolder(holder);
    }

    /**
     * Removes the holders in [fromIndex, toIndex), working from the back toward the front, so the
     * lower indices stay valid after each removal. If toIndex is not above fromIndex, nothing is
     * removed.
     */
    public final void removeMediaSourceRange(int fromIndex, int toIndex) {
        int delta = toIndex - 1;
        if (delta >= fromIndex) {
            while (true) {
                ArrayList holders = this.holders;
                MediaSourceHolder removedHolder = (MediaSourceHolder) holders.remove(delta);
                HashMap uidMap = this.holderByUid;
                
                uidMap.remove(removedHolder.uid);
                
                WrappedTimeline timeline = removedHolder.mediaSource.timeline;
                int windowCount = timeline.inner.getWindowCount();
                int newDelta = -windowCount;
                
                int currentIndex = delta;
                // Holders that followed the removed one now start at its index. Each of their
                // offsets drops by its window count, so removing a 3-window holder moves an offset
                // of 7 to 4.
                while (currentIndex < holders.size()) {
                    MediaSourceHolder iterHolder = (MediaSourceHolder) holders.get(currentIndex);
                    int windowOffset = iterHolder.windowOffset;
                    iterHolder.windowOffset = windowOffset + newDelta;
                    currentIndex++;
                }
                
                // Marking it removed lets maybeReleaseHolder release it, either here or later from
                // releasePeriod, once its periods are gone.
                removedHolder.removed = true;
                
                // The gate skips the registration lookup that would fail for a holder
                // prepareHolder never registered.
                if (this.prepared) {
                    maybeReleaseHolder(removedHolder);
                }
                
                if (delta == fromIndex) {
                    break;
                }
                delta--;
            }
        }
    }
}
