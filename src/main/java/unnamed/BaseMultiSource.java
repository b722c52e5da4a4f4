/*
 * Base for a media source built from several child sources kept in childSources under
 * caller-chosen ids. prepareChildSource registers a child: it stores a ChildHolder, attaches a
 * ChildEventListener to two listener lists of the child, and prepares the child with a callback
 * that reports timeline changes to onChildSourceInfoUpdated. The overrides k, m, c and s fan each
 * call out to every child, and s also passes each holder's callback and listener back and empties
 * the map. p must run before any child is prepared, because prepareChildSource needs the handler
 * it creates.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;

public abstract class BaseMultiSource extends v80 {

    /**
     * Keyed by child id; each holder keeps the source, its callback and its listener so the same
     * objects can be handed back to the child in s.
     */
    public final HashMap childSources = new HashMap<>();

    public Handler handler;
    public jm9 transferListener;

    @Override
    public final void k() {
        for (ChildHolder childHolder : (Collection<ChildHolder>) this.childSources.values()) {
            ((v80) childHolder.source).j(childHolder.callback);
        }
    }

    @Override
    public final void m() {
        for (ChildHolder childHolder : (Collection<ChildHolder>) this.childSources.values()) {
            ((v80) childHolder.source).l(childHolder.callback);
        }
    }

    /**
     * Stores the transfer listener later given to every child and creates the handler that
     * prepareChildSource pairs with each ChildEventListener.
     */
    @Override
    public void p(jm9 transferListener) {
        this.transferListener = transferListener;
        this.handler = z0a.n(null);
    }

    @Override
    public void c() {
        for (ChildHolder childHolder : (Collection<ChildHolder>) this.childSources.values()) {
            childHolder.source.c();
        }
    }

    /**
     * For each child the callback goes to r and the listener registered in prepareChildSource goes
     * to v and u; clearing the map afterwards lets the same ids be prepared again.
     */
    @Override
    public void s() {
        HashMap map = this.childSources;
        for (ChildHolder childHolder : (Collection<ChildHolder>) map.values()) {
            qn5 source = childHolder.source;
            ChildEventListener childEventListener = childHolder.listener;
            ((v80) source).r(childHolder.callback);
            ((v80) source).v(childEventListener);
            ((v80) source).u(childEventListener);
        }
        map.clear();
    }

    /**
     * Requires p to have run, since handler.getClass() throws NullPointerException while the
     * handler is still null. The id should be new, because map.put would otherwise replace the
     * earlier holder.
     */
    public final void prepareChildSource(Integer childId, qn5 mediaSource) {
        Object id = childId;
        HashMap map = this.childSources;
        ht.b(!map.containsKey(childId));
        // The lambda captures the id, so every timeline update from this child reaches
        // onChildSourceInfoUpdated labeled with it.
        pn5 caller = (source, timeline) -> onChildSourceInfoUpdated(id, source, timeline);
        ChildEventListener childEventListener = new ChildEventListener(childId);
        map.put(childId, new ChildHolder(mediaSource, caller, childEventListener));
        Handler handler = this.handler;
        handler.getClass();
        v80 baseSource = (v80) mediaSource;
        baseSource.getClass();
        tn5 eventListeners = baseSource.x;
        eventListeners.getClass();
        // The same ChildEventListener is added to both the x and y lists of the child, each time
        // paired with this source's handler.
        eventListeners.c.add(new tn5.a(handler, childEventListener));
        Handler handler2 = this.handler;
        handler2.getClass();
        b72 eventListeners2 = baseSource.y;
        eventListeners2.getClass();
        eventListeners2.c.add(new b72.a(handler2, childEventListener));
        jm9 transferListener = this.transferListener;
        es6 sessionId = B;
        ht.e(sessionId);
        baseSource.o(caller, transferListener, sessionId);
        // When w is empty the child also receives its callback through l, the same call m makes
        // for every child.
        if (w.isEmpty()) {
            baseSource.l(caller);
        }
    }

    /**
     * Identity by default; a subclass may translate a child's period id, and returning null makes
     * shouldDispatch drop the event.
     */
    public on5 getMediaPeriodId(Object id, on5 mediaPeriodId) {
        return mediaPeriodId;
    }

    /**
     * Identity by default; the argument order is index first, then id, unlike the other two hooks.
     */
    public int getWindowIndex(int windowIndex, Object id) {
        return windowIndex;
    }

    /**
     * Identity by default; applied separately to the start and end times in adjustMediaLoadData.
     */
    public long getMediaTimeOffsetUs(Object id, long windowOffsetUs) {
        return windowOffsetUs;
    }

    public abstract void onChildSourceInfoUpdated(Object id, v80 source, ph9 timeline);

    public static final class ChildHolder {
        public final qn5 source;
        public final pn5 callback;
        public final ChildEventListener listener;

        public ChildHolder(qn5 mediaSource, pn5 callback, ChildEventListener childEventListener) {
            this.source = mediaSource;
            this.callback = callback;
            this.listener = childEventListener;
        }
    }

    /**
     * Receives events from one child and re-emits them on this source's own dispatchers after
     * remapping window index, period id and times. Events carrying an xm5 go through
     * drmEventDispatcher with adjusted times; the others go through mediaEventDispatcher.
     */
    public final class ChildEventListener implements un5, c72 {
        /**
         * Both start from the parent with no period and are rebuilt in shouldDispatch only when a
         * mapped window or period differs, so a run of events for the same window reuses them.
         */
        public tn5 drmEventDispatcher = BaseMultiSource.this.i(null);
        public b72 mediaEventDispatcher = BaseMultiSource.this.y.g(0, null);
        public final Object id;

        public ChildEventListener(Object childSourceId) {
            this.id = childSourceId;
        }

        // Maps the child's window index and period id to the parent's and refreshes the dispatchers.
        public final boolean shouldDispatch(int windowIndex, on5 mediaPeriodId) {
            // A null period id stays null without consulting getMediaPeriodId, so events without a
            // period are never dropped here.
            on5 childPeriodId = null;
            if (mediaPeriodId != null) {
                childPeriodId = BaseMultiSource.this.getMediaPeriodId(this.id, mediaPeriodId);
                if (childPeriodId == null) {
                    return false;
                }
            }
            int childWindowIndex = BaseMultiSource.this.getWindowIndex(windowIndex, this.id);
            // Each dispatcher is rebuilt from x or y only when the mapped window index or period
            // no longer matches the one it holds.
            if (this.drmEventDispatcher.a != childWindowIndex || !z0a.a(this.drmEventDispatcher.b, childPeriodId)) {
                this.drmEventDispatcher = BaseMultiSource.this.x.n(childWindowIndex, childPeriodId);
            }
            if (this.mediaEventDispatcher.a != childWindowIndex || !z0a.a(this.mediaEventDispatcher.b, childPeriodId)) {
                this.mediaEventDispatcher = BaseMultiSource.this.y.g(childWindowIndex, childPeriodId);
            }
            return true;
        }

        /**
         * Start time f and end time g are mapped separately through getMediaTimeOffsetUs. If
         * neither changes, the same object is returned; with a hook adding 1000000, f of 0 and g
         * of 5000000 give a new xm5 holding 1000000 and 6000000, with fields a to e copied.
         */
        public final xm5 adjustMediaLoadData(xm5 mediaLoadData) {
            long startTime = mediaLoadData.f;
            long mediaTimeOffsetUs = BaseMultiSource.this.getMediaTimeOffsetUs(this.id, startTime);
            long endTime = mediaLoadData.g;
            long mediaTimeOffsetUs2 = BaseMultiSource.this.getMediaTimeOffsetUs(this.id, endTime);
            if (mediaTimeOffsetUs == startTime && mediaTimeOffsetUs2 == endTime) {
                return mediaLoadData;
            }
            return new xm5(mediaLoadData.a, mediaLoadData.b, mediaLoadData.c, mediaLoadData.d, mediaLoadData.e, mediaTimeOffsetUs, mediaTimeOffsetUs2);
        }

        /**
         * Every callback below checks shouldDispatch first, so an event is dropped without notice
         * when the period mapping returns null.
         */
        @Override
        public final void A(int windowIndex, on5 mediaPeriodId) {
            if (shouldDispatch(windowIndex, mediaPeriodId)) {
                this.mediaEventDispatcher.b();
            }
        }

        @Override
        public final void C(int windowIndex, on5 mediaPeriodId) {
            if (shouldDispatch(windowIndex, mediaPeriodId)) {
                this.mediaEventDispatcher.a();
            }
        }

        @Override
        public final void H(int windowIndex, on5 mediaPeriodId) {
            if (shouldDispatch(windowIndex, mediaPeriodId)) {
                this.mediaEventDispatcher.f();
            }
        }

        @Override
        public final void c(int windowIndex, on5 mediaPeriodId, Exception error) {
            if (shouldDispatch(windowIndex, mediaPeriodId)) {
                this.mediaEventDispatcher.e(error);
            }
        }

        @Override
        public final void d(int windowIndex, on5 mediaPeriodId, xm5 mediaLoadData) {
            if (shouldDispatch(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.b(adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void e(int windowIndex, on5 mediaPeriodId, xm5 mediaLoadData) {
            if (shouldDispatch(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.m(adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void i(int windowIndex, on5 mediaPeriodId, int playbackState) {
            if (shouldDispatch(windowIndex, mediaPeriodId)) {
                this.mediaEventDispatcher.d(playbackState);
            }
        }

        @Override
        public final void k(int windowIndex, on5 mediaPeriodId, k05 loadEventInfo, xm5 mediaLoadData) {
            if (shouldDispatch(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.l(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void m(int windowIndex, on5 mediaPeriodId, k05 loadEventInfo, xm5 mediaLoadData) {
            if (shouldDispatch(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.d(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void o(int windowIndex, on5 mediaPeriodId, k05 loadEventInfo, xm5 mediaLoadData) {
            if (shouldDispatch(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.g(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        /**
         * The error and the cancel flag pass through unchanged; only the load data times are
         * remapped.
         */
        @Override
        public final void q(int windowIndex, on5 mediaPeriodId, k05 loadEventInfo, xm5 mediaLoadData, IOException error, boolean wasCanceled) {
            if (shouldDispatch(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.j(loadEventInfo, adjustMediaLoadData(mediaLoadData), error, wasCanceled);
            }
        }

        @Override
        public final void t(int windowIndex, on5 mediaPeriodId) {
            if (shouldDispatch(windowIndex, mediaPeriodId)) {
                this.mediaEventDispatcher.c();
            }
        }
    }
}
