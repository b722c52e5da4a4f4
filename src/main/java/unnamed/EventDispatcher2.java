/*
 * Fans out media-loading events to registered listeners, each on its own Handler. The notify
 * methods convert millisecond times with Util.msToUs into a TrackSelectionInfo and pass it to
 * the matching dispatch method. Each dispatch method walks the listener list and, per listener,
 * wraps the listener and the event data into a task for Util.postOrRun. The int argument passed
 * to the shared task classes differs per event kind: for DispatchTask, 1 is load started, 0 is
 * completed and 2 is canceled. withParameters returns a dispatcher that shares the same listener
 * list but carries its own window index and media period.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.os.Handler;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher2 {
    /**
     * Shared by every dispatcher derived through withParameters. Being copy-on-write, each loop
     * iterates a snapshot, so listeners added or removed during a dispatch do not disturb it.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    /**
     * Null for the default dispatcher; only dispatchUpstream requires it to be set.
     */
    public final MediaPeriodId mediaPeriodId;

    public EventDispatcher2() {
        this(new CopyOnWriteArrayList(),
                0,
                (MediaPeriodId) null);
    }


    public final void notifyDownstreamFormatChanged(int trackType, Track format, int trackSelectionReason, Object trackSelectionData, long mediaTimeMs) {
        // The data type is fixed at 1 and the end time is passed raw as Long.MIN_VALUE + 1, while
        // only the start time goes through msToUs.
        TrackSelectionInfo mediaLoadData = new TrackSelectionInfo(
                1,
                trackType,
                format,
                trackSelectionReason,
                trackSelectionData,
                Util.msToUs(mediaTimeMs),
                -9223372036854775807L
        );

        dispatchDownstream(mediaLoadData);
    }

    public final void dispatchDownstream(TrackSelectionInfo mediaLoadData) {
        CopyOnWriteArrayList listeners = this.listeners;

        Iterator eventListeners = listeners.iterator();
        Handler handler;
        MediaSourceEventListener mediaSourceEventListener;

        while (eventListeners.hasNext()) {
            ListenerHolder eventDispatcher2 = (ListenerHolder) eventListeners.next();

            mediaSourceEventListener = eventDispatcher2.listener;
            handler = eventDispatcher2.handler;

            // Each listener gets its own task object, built with that listener and the same shared
            // event data.
            DownloadTask downloadTask = new DownloadTask(this, mediaSourceEventListener, mediaLoadData, 13);

            Util.postOrRun(handler, downloadTask);
        }
    }

    public final void notifyLoadStarted(
            LoadEvent loadEventInfo,
            int dataType,
            int trackType,
            Track trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long mediaStartTimeMs,
            long mediaEndTimeMs
    ) {
        TrackSelectionInfo eventTrackSelectionInfo = new TrackSelectionInfo(
                dataType,
                trackType,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                Util.msToUs(mediaStartTimeMs),
                Util.msToUs(mediaEndTimeMs)
        );

        dispatchLoadStarted(loadEventInfo, eventTrackSelectionInfo);
    }

    public final void dispatchLoadStarted(LoadEvent loadEventInfo, TrackSelectionInfo mediaLoadData) {
        CopyOnWriteArrayList listeners = this.listeners;
        Iterator eventListeners = listeners.iterator();

        Handler handler;
        MediaSourceEventListener mediaSourceEventListener;
        while (eventListeners.hasNext()) {
            ListenerHolder listener = (ListenerHolder) eventListeners.next();

            handler = listener.handler;
            mediaSourceEventListener = listener.listener;

            DispatchTask dispatchTask = new DispatchTask(this, mediaSourceEventListener, loadEventInfo, mediaLoadData, 1);
            Util.postOrRun(handler, dispatchTask);
        }
    }

    public final void notifyLoadCompleted(LoadEvent loadEventInfo, int dataType) {
        Object trackSelectionData = null;
        int trackSelectionReason = 0;
        // Defaults are trackType -1, no format, reason 0, no selection data, and Long.MIN_VALUE +
        // 1 for both times, which still pass through msToUs in the detailed method.
        long mediaStartTimeMs = -9223372036854775807L;
        long mediaEndTimeMs = -9223372036854775807L;

        notifyLoadCompletedDetailed(loadEventInfo, dataType, -1, null, trackSelectionReason, trackSelectionData, mediaStartTimeMs, mediaEndTimeMs);
    }

    public final void notifyLoadCompletedDetailed(LoadEvent loadEventInfo, int dataType, int trackType, Track trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        TrackSelectionInfo eventTrackSelectionInfo = new TrackSelectionInfo
                (
                        dataType,
                        trackType,
                        trackFormat,
                        trackSelectionReason,
                        trackSelectionData,
                        Util.msToUs(mediaStartTimeMs),
                        Util.msToUs(mediaEndTimeMs)
                );
        dispatchLoadCompleted(loadEventInfo, eventTrackSelectionInfo);
    }


    public final void dispatchLoadCompleted(LoadEvent loadEventInfo, TrackSelectionInfo mediaLoadData) {
        CopyOnWriteArrayList listeners = this.listeners;
        Iterator eventListeners = listeners.iterator();

        while (eventListeners.hasNext()) {
            ListenerHolder listener = (ListenerHolder) eventListeners.next();

            MediaSourceEventListener mediaSourceEventListener = listener.listener;
            Handler handler = listener.handler;

            DispatchTask dispatchTask = new DispatchTask(this, mediaSourceEventListener, loadEventInfo, mediaLoadData, 0);
            Util.postOrRun(handler, dispatchTask);

        }
    }

    public final void notifyLoadError(
            LoadEvent loadEventInfo,
            int dataType,
            int trackType,
            Track trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long mediaStartTimeMs,
            long mediaEndTimeMs,
            IOException error,
            boolean wasCanceled
    ) {
        TrackSelectionInfo eventTrackSelectionInfo = new TrackSelectionInfo(
                dataType,
                trackType,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                Util.msToUs(mediaStartTimeMs),
                Util.msToUs(mediaEndTimeMs)
        );

        dispatchLoadError(loadEventInfo, eventTrackSelectionInfo, error, wasCanceled);
    }

    public final void notifyLoadErrorSimple(LoadEvent loadEventInfo, int dataType, IOException error, boolean wasCanceled) {

        int trackSelectionReason = 0;
        Object trackSelectionData = null;
        // Uses the same defaults as notifyLoadCompleted; the error and the wasCanceled flag are
        // forwarded unchanged.
        long mediaStartTimeMs = -9223372036854775807L;
        long mediaEndTimeMs = -9223372036854775807L;

        notifyLoadError(loadEventInfo, dataType, -1, null, trackSelectionReason, trackSelectionData, mediaStartTimeMs, mediaEndTimeMs, error, wasCanceled);
    }

    public final void dispatchLoadError(LoadEvent loadEventInfo, TrackSelectionInfo mediaLoadData, IOException error, boolean wasCanceled) {
        CopyOnWriteArrayList listeners = this.listeners;
        Iterator eventListeners = listeners.iterator();

        while (eventListeners.hasNext()) {
            ListenerHolder listener = (ListenerHolder) eventListeners.next();
            Handler handler = listener.handler;
            MediaSourceEventListener mediaSourceEventListener = listener.listener;

            // The IOException and wasCanceled travel inside the task together with the listener
            // and the load data.
            ErrorDispatchTask errorTask = new ErrorDispatchTask(this, mediaSourceEventListener, loadEventInfo, mediaLoadData, error, wasCanceled, 0);

            Util.postOrRun(handler, errorTask);
        }
    }

    public final void notifyLoadCanceled(LoadEvent loadEventInfo, int dataType, int trackType, Track trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        TrackSelectionInfo eventTrackSelectionInfo = new TrackSelectionInfo(
                dataType,
                trackType,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                Util.msToUs(mediaStartTimeMs),
                Util.msToUs(mediaEndTimeMs));

        dispatchLoadCanceled(loadEventInfo, eventTrackSelectionInfo);
    }

    public final void dispatchLoadCanceled(LoadEvent loadEventInfo, TrackSelectionInfo mediaLoadData) {
        CopyOnWriteArrayList listeners = this.listeners;
        Iterator eventListeners = listeners.iterator();
        while (eventListeners.hasNext()) {
            ListenerHolder listener = (ListenerHolder) eventListeners.next();
            MediaSourceEventListener mediaSourceEventListener = listener.listener;
            Handler handler = listener.handler;

            DispatchTask dispatchCanceledTask = new DispatchTask(this, mediaSourceEventListener, loadEventInfo, mediaLoadData, 2);

            Util.postOrRun(handler, dispatchCanceledTask);
        }
    }

    public final void dispatchUpstream(TrackSelectionInfo mediaLoadData) {
        MediaPeriodId mediaPeriodId = this.mediaPeriodId;
        // getClass() throws NullPointerException when there is no media period, as on the default
        // dispatcher, before any listener is reached.
        mediaPeriodId.getClass();

        CopyOnWriteArrayList listeners = this.listeners;
        Iterator eventListeners = listeners.iterator();

        while (eventListeners.hasNext()) {
            ListenerHolder eventListener = (ListenerHolder) eventListeners.next();
            MediaSourceEventListener mediaSourceEventListener = eventListener.listener;
            Handler handler = eventListener.handler;
            DispatchRunnable3 runnable = new DispatchRunnable3(this, mediaSourceEventListener, mediaPeriodId, mediaLoadData, 3);

            Util.postOrRun(handler, runnable);
        }
    }

    /**
     * For example, withParameters(2, id) gives a dispatcher for window 2 that shares this listener
     * list, so a listener registered once is reached from every derived dispatcher.
     */
    public final EventDispatcher2 withParameters(int windowIndex, MediaPeriodId mediaPeriodId) {
        return new EventDispatcher2(listeners, windowIndex, mediaPeriodId);
    }

    private EventDispatcher2(CopyOnWriteArrayList listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    /**
     * Pairs a listener with the Handler its events are delivered on.
     */
    public static final class ListenerHolder {
        public final Handler handler;
        public final MediaSourceEventListener listener;

        public ListenerHolder(Handler handler, MediaSourceEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

    }
}
