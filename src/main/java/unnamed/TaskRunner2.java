/*
 * Packs three untyped arguments and an integer kind, and on run() casts the arguments to the types
 * that kind expects and performs one action. The actions include forwarding a result or error to a
 * callback, filling and showing a dialog, deleting a cache file, updating playback tracking state
 * and starting background work. The four-argument constructor that takes a kind is the general
 * entry point, and the typed constructor always sets kind 2. Kind 20 runs scheduleWork, which
 * creates a kind 15 runner to finish the work it launches. Those two cases share the processor's
 * lock and its maps, and form the start and end of one work run.
 */
package unnamed;

import app.sunposition.CardImageLoader;

import dialog.DialogBuilder;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.work.WorkerParameters;

import com.prilavel.badesaba.R;
import com.prilavel.base.util.manageuri.UriHandleInstallingActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.acra.config.CoreConfiguration;
import org.acra.sender.LegacySenderService;

// Runs one of several deferred actions, selected by kind.
public final class TaskRunner2 implements Runnable {
    /**
     * Chooses the case in run(); any value without its own case falls to the default, which reads
     * the arguments as a cancel flag, a completer and a producer.
     */
    public final int kind;

    /**
     * The required type of each argument depends on kind; a mismatched pairing fails with
     * ClassCastException only when run() casts it.
     */
    public final Object first, second, third;

    /**
     * Always sets kind 2, so run() looks up the event's transport backend and schedules delivery;
     * the Errors argument is not stored.
     */
    public TaskRunner2(ServiceComponents first, EventTarget second, Errors errors, EventPayload third) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Starts the work named by the request in second, using the processor held by first. A missing
     * spec or a generation mismatch ends in stopForegroundWork. A spec that is already running
     * with the same generation only gains this request as another token, and anything else is
     * launched and registered.
     */
    private final void scheduleWork() {
        StartWorkCommand holder = (StartWorkCommand) this.first;
        WorkToken request = (WorkToken) this.second;
        WorkerParameters.a params = (WorkerParameters.a) this.third;

        WorkProcessor processor = holder.processor;
        oga workId = request.workId;
        // workSpecId is the key for both enqueuedWorkMap and tagsByWorkId.
        String workSpecId = workId.a;

        ArrayList<String> list = new ArrayList<>();
        AppDatabase database = processor.workDatabase;
        // The same list object goes to the lookup and later to the work builder, so anything the
        // lookup adds reaches the launched work.
        WorkSpecLookup query = new WorkSpecLookup(processor, list, workSpecId, 1);
        database.getClass();

        // The lookup runs through the database, and a null result means no spec is stored for
        // workSpecId.
        WorkSpecRecord record = (WorkSpecRecord) database.runQuery(new TaskDispatcher(query, 3));

        // Without a spec nothing is launched, and the request ends with stopForegroundWork.
        if (record == null) {
            Logger6 logger = Logger6.get();
            int flags = WorkProcessor.DEFAULT_FLAGS;
            workId.toString();
            logger.getClass();
            processor.stopForegroundWork(workId);
            return;
        }

        // The enqueued check and the map updates run under processor.lock, so two requests for one
        // spec can't both pass the check and launch it twice; case 15 takes the same lock.
        synchronized (processor.lock) {
            if (processor.isEnqueued(workSpecId)) {
                Set set = (Set) processor.tagsByWorkId.get(workSpecId);

                // The generation of any one token in the set stands for the running work. For
                // example, if the running generation is 3, a request with generation 3 is added,
                // and one with generation 4 is stopped.
                WorkToken first = (WorkToken) set.iterator().next();

                if (first.workId.b == workId.b) {
                    set.add(request);
                    Logger6 logger = Logger6.get();
                    int flags = WorkProcessor.DEFAULT_FLAGS;
                    workId.toString();
                    logger.getClass();
                } else {
                    processor.stopForegroundWork(workId);
                }
                return;
            }

            // Only a request whose generation equals the stored spec's generation may start it;
            // for example, a spec at generation 2 refuses a request at generation 1.
            if (record.generation != workId.b) {
                processor.stopForegroundWork(workId);
                return;
            }

            WorkTraceInfo.Builder builder = new WorkTraceInfo.Builder(
                    processor.context,
                    processor.configuration,
                    processor.taskExecutor,
                    processor,
                    processor.workDatabase,
                    record,
                    list
            );

            // Runtime extras are optional, and with null params the builder keeps its own value.
            if (params != null) {
                builder.runtimeExtras = params;
            }

            WorkTraceInfo info = new WorkTraceInfo(builder);

            ContinuationDispatcher dispatcher = ((WorkTaskRunner) info.taskExecutor).dispatcher;

            // A new job combined with the task executor's dispatcher runs FetchResultCoroutine,
            // and the returned future is what case 15 later reads.
            JobHandle scope = CoroutineLauncher.newJob();
            dispatcher.getClass();

            wl0 future = CoroutineLauncher.launchFuture(
                    BillCoroutines.combine(scope, dispatcher),
                    new FetchResultCoroutine(info, null)
            );

            // Gives a kind 15 runner and the callback executor to future.w.a; that case reads the
            // future's result, unregisters info and notifies the listeners.
            TaskRunner2 task = new TaskRunner2(processor, future, info, 15);
            Executor executor = ((WorkTaskRunner) processor.taskExecutor).callbackExecutor;
            future.w.a(task, executor);

            // Maps workSpecId to this run's info; case 15 removes the entry only while it still
            // refers to this same info.
            processor.enqueuedWorkMap.put(workSpecId, info);

            // A new token set starts with this request, and later requests of the same generation
            // are added to it by the enqueued branch above.
            HashSet set = new HashSet<>();
            set.add(request);
            processor.tagsByWorkId.put(workSpecId, set);
        }

        Logger6 logger = Logger6.get();
        int flags = WorkProcessor.DEFAULT_FLAGS;
        workId.toString();
        logger.getClass();
    }

    /**
     * Each case casts first, second and third for its kind and returns right after its action;
     * index and result are used only by case 15.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        int index = 0;
        boolean result = true;

        switch (kind) {
            case 10:
                // Hands the sender service, configuration and intent to LegacySenderService.a.
                LegacySenderService.a(
                        (LegacySenderService) this.first,
                        (CoreConfiguration) this.second,
                        (Intent) this.third
                );
                return;

            case 8: {
                IntentTaskService receiver = (IntentTaskService) this.first;
                Intent intent = (Intent) this.second;
                ResultCallback callback = (ResultCallback) this.third;

                int code = IntentTaskService.CODE;
                // complete(null) sits in finally, so the callback is completed even when
                // processIntent throws; the exception still leaves run().
                try {
                    receiver.processIntent(intent);
                } finally {
                    callback.complete(null);
                }
                return;
            }

            case 19: {
                UriHandleInstallingActivity activity = (UriHandleInstallingActivity) this.first;
                String action = (String) this.second;
                String data = (String) this.third;

                // The news request is built and sent only when online, and it does nothing
                // offline; the activity becomes the listener after send is called.
                if (IntentHelper.isOnline(activity.activity)) {
                    NewsApiRequest request = new NewsApiRequest(activity.activity);
                    request.send(data, action);
                    request.listener = activity;
                }
                return;
            }

            case 6: {
                EventLogger logger = (EventLogger) this.first;
                String title = (String) this.second;
                String message = (String) this.third;

                // The logger's dialog builder is shared, so it gets a title and message and is
                // made cancelable here, while fields not assigned keep whatever earlier uses left.
                DialogBuilder builder = logger.dialog.builder;
                builder.title = title;
                builder.message = message;
                builder.cancelable = true;
                builder.show();
                return;
            }

            case 17: {
                CityPicker picker = (CityPicker) this.first;
                String message1 = (String) this.second;
                String negativeText = (String) this.third;

                // messageType 3 shows an error dialog with only a title and message. Any other
                // type shows an information dialog with a negative button and a StateCallback on
                // both the neutral and positive actions.
                if (picker.messageType == 3) {
                    DialogBuilder builder = picker.cityHelper.builder;
                    builder.title = picker.P0(R.string.error_str);
                    builder.message = message1;
                    builder.show();
                } else {
                    DialogBuilder builder = picker.permissionHelper.builder;
                    builder.title = picker.P0(R.string.information_str);
                    builder.message = message1;
                    builder.negativeText = negativeText;
                    builder.negativeListener = new StateCallback(picker);
                    builder.positiveListener = new StateCallback(picker);
                    builder.show();
                }
                return;
            }

            case 16: {
                MediaLoader loader = (MediaLoader) this.first;
                String url = (String) this.second;
                SelectableItem item = (SelectableItem) this.third;

                // Reaches the rtsp callback through the loader's listener target and records url
                // in its c field. When the item has a data channel, that channel is stored under
                // the item's track id in the tracker's map and Q is set; h() runs in either case.
                com.google.android.exoplayer2.source.rtsp.e.b rtspCallback =
                        (com.google.android.exoplayer2.source.rtsp.e.b)
                                ((ActionHandler) loader.listener).target;

                com.google.android.exoplayer2.source.rtsp.e outer = rtspCallback.this$0;
                rtspCallback.c = url;

                RtpTcpDataSource source = item.getDataChannel();
                if (source != null) {
                    com.google.android.exoplayer2.source.rtsp.b tracker = outer.y;
                    int trackId = item.getTrackId();

                    tracker.E.x.put(trackId, source);
                    outer.Q = true;
                }
                outer.h();
                return;
            }

            case 1: {
                ExecutorCallbackWrapper wrapper5 = (ExecutorCallbackWrapper) this.first;
                ResultCallback7 callback5 = (ResultCallback7) this.second;
                Throwable throwable = (Throwable) this.third;
                // Reports the throwable to the callback, passing the wrapper's executor as the
                // call.
                callback5.onFailure(wrapper5.executor, throwable);
                return;
            }

            case 0: {
                ExecutorCallbackWrapper wrapper = (ExecutorCallbackWrapper) this.first;
                ResultCallback7 callback6 = (ResultCallback7) this.second;
                hr7 response = (hr7) this.third;
                ExecutorComponent.ForwardingCall call = wrapper.executor;

                // A canceled delegate turns even a received response into onFailure with an
                // IOException reading "Canceled"; otherwise the response goes to onSuccess.
                if (call.delegate.isCanceled()) {
                    callback6.onFailure(call, new IOException("Canceled"));
                } else {
                    callback6.onSuccess(call, response);
                }
                return;
            }

            case 2: {
                ServiceComponents components = (ServiceComponents) this.first;
                EventTarget event = (EventTarget) this.second;
                EventPayload data1 = (EventPayload) this.third;

                // ServiceComponents.LOGGER receives every warning in this case;
                // components.getClass() throws NullPointerException at once if components is null.
                Logger logger1 = ServiceComponents.LOGGER;
                components.getClass();
                Logger logger2 = logger1;

                try {
                    BackendLookup eventSink = components.eventSink;
                    BackendLookup sink = eventSink;
                    String transportName = event.getBackendName();

                    EventBackend backend = ((SmsService) sink).getBackend(transportName);

                    // The backend is chosen by the event's backend name, and when none is
                    // registered under that name the event is dropped after a warning.
                    if (backend == null) {
                        String message = "Transport backend '" + event.getBackendName() + "' is not registered";
                        logger2.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        // The backend decorates the payload, and an EventLoadTask carrying the
                        // result is run through the request handler's runGuarded.
                        DecoratedEvent delivery = ((zo0) backend).a(data1);
                        Dispatcher dispatcher = components.requestHandler;
                        EventLoadTask task = new EventLoadTask(components, event, delivery, 0);
                        ((GuardedRunner) dispatcher).runGuarded(task);
                    }

                } catch (Exception exception) {
                    // Any exception from the lookup or scheduling is logged with its message and
                    // not rethrown.
                    logger2.warning("Error scheduling event " + exception.getMessage());
                }
                return;
            }

            case 14: {
                ForwardingSource.ForwardingListener listener = (ForwardingSource.ForwardingListener) this.first;
                Pair pair = (Pair) this.second;
                Exception exception = (Exception) this.third;

                ResultListener2 handler =
                        (ResultListener2) listener.outer.handler;

                // The pair carries the window index first and the media period id second; a null
                // index would fail when it is unboxed to int.
                int windowIndex = ((Integer) pair.first);
                ResultItem mediaPeriodId = ((ResultItem) pair.second);

                handler.onSourceError(windowIndex, mediaPeriodId, exception);
                return;
            }

            case 3: {
                ViewGroup container = (ViewGroup) this.first;
                View view = (View) this.second;
                androidx.fragment.app.c.a animationInfo = (androidx.fragment.app.c.a) this.third;

                // These getClass calls throw NullPointerException early if container or
                // animationInfo is null.
                container.getClass();
                animationInfo.getClass();

                // Ends the view's transition in the container before notifying
                // animationInfo.c.a_4.c with the same info object.
                container.endViewTransition(view);
                animationInfo.c.a_4.c(animationInfo);
                return;
            }

            case 15: {
                WorkProcessor processor = (WorkProcessor) this.first;
                wl0 future = (wl0) this.second;
                WorkTraceInfo info = (WorkTraceInfo) this.third;

                int flags = WorkProcessor.DEFAULT_FLAGS;

                try {
                    if (false) {
                        throw (ExecutionException)null;
                    }
                    // Blocks until the future's value is ready and unboxes it into result.
                    result = (Boolean) future.w.get();
                } catch (InterruptedException | ExecutionException exception) {
                    // The result keeps its default of true when the future fails.
                }

                // Under the lock shared with scheduleWork, the runner entry is removed only if it
                // is still this info, so a newer run registered for the same spec is left alone.
                synchronized (processor.lock) {
                    oga workId = CharTransform.toWorkId(info.workSpec);
                    String workSpecId = workId.a;

                    if (processor.getWorkRunner(workSpecId) == info) {
                        processor.removeWorkRunner(workSpecId);
                    }

                    Logger6 logger = Logger6.get();
                    int flags1 = WorkProcessor.DEFAULT_FLAGS;
                    logger.getClass();

                    // Every execution listener gets the work id and result, in list order, while
                    // the lock is held; index starts at 0 from the top of run().
                    ArrayList listeners = processor.executionListeners;
                    int size = listeners.size();
                    while (index < size) {
                        Object listener1 = listeners.get(index);
                        index++;
                        ((ResultCallback13) listener1)
                                .onResult(workId, result);
                    }
                }
                return;
            }

            case 4: {
                androidx.fragment.app.r.d fragment1 = (androidx.fragment.app.r.d) this.first;
                androidx.fragment.app.r.d fragment2 = (androidx.fragment.app.r.d) this.second;
                androidx.fragment.app.c.g effectsInfo = (androidx.fragment.app.c.g) this.third;

                Fragment firstFragment = fragment1.c;
                Fragment secondFragment = fragment2.c;

                StringMap map = effectsInfo.n;

                PlatformTransitions transitions = ec3.a;
                map.getClass();
                return;
            }

            case 5: {
                mc3 impl = (mc3) this.first;
                View view1 = (View) this.second;
                Rect rect = (Rect) this.third;

                // impl.getClass() fails fast on a null impl, even though j is called statically
                // with rect and view.
                impl.getClass();
                mc3.j(rect, view1);
                return;
            }

            case 7: {
                b72 dispatcher = (b72) this.first;
                DrmEventListener listener1 = (DrmEventListener) this.second;
                Exception exception1 = (Exception) this.third;

                // Passes the dispatcher's a and b values as the first two arguments of onDrmError,
                // followed by the exception.
                listener1.onDrmError(dispatcher.a, dispatcher.b, exception1);
                return;
            }

            case 20:
                scheduleWork();
                return;

            case 9: {
                CardImageLoader loader1 = (CardImageLoader) this.first;
                String key = (String) this.second;
                String suffix = (String) this.third;

                // The path joins the cache directory path, key, an underscore and suffix with no
                // separator after the directory, so the directory path must already end with one;
                // for example "/c/" + "k" + "_" + "s" gives "/c/k_s". Delete errors are printed,
                // not thrown.
                File file = new File(loader1.getCacheDirectory() + key + "_" + suffix);
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            case 13: {
                EventDispatcher2 dispatcher2 = (EventDispatcher2) this.first;
                un5 listener2 = (un5) this.second;
                TrackSelectionInfo info2 = (TrackSelectionInfo) this.third;

                // Forwards the track selection info to listener2.d with the dispatcher's window
                // index and media period id.
                listener2.d(dispatcher2.windowIndex, dispatcher2.mediaPeriodId, info2);
                return;
            }

            case 12: {
                PeriodQueueHandler holder = (PeriodQueueHandler) this.first;
                IntList.Builder builder = (IntList.Builder) this.second;
                ResultItem item = (ResultItem) this.third;

                // Rebuilds the period tracker from the builder's items and then refreshes it with
                // player.v().
                CombinedContract combined = holder.analytics;
                ImmutableItems items = builder.build();

                ResultListener2 listener3 = (ResultListener2) combined;
                ResultListener2.PeriodTracker state = listener3.periodTracker;
                PlayerInterface player = listener3.player;

                player.getClass();
                state.getClass();

                // The tracker keeps its own copy of the items.
                state.items = IntList.copyOf(items);

                // A non-empty list makes its first entry the head and the given item the playing
                // one, while an empty list leaves both as they were.
                if (!items.isEmpty()) {
                    state.head = (ResultItem) items.get(0);
                    item.getClass();
                    state.playing = item;
                }

                // current is resolved only while it is still null, from the player, the new items,
                // head and timelinePeriod.
                if (state.current == null) {
                    state.current = ResultListener2.PeriodTracker.resolveCurrent(
                            player,
                            state.items,
                            state.head,
                            state.timelinePeriod
                    );
                }

                state.refresh(((hn2) player).v());
                return;
            }

            case 11: {
                AtomicBoolean cancelled = (AtomicBoolean) this.first;
                FutureCompleter callback1 = (FutureCompleter) this.second;
                WorkBlock task = (WorkBlock) this.third;

                // The block runs only if not cancelled. Success completes with null, and any
                // Throwable, including Errors, goes to fail; when cancelled, the completer is
                // never touched.
                if (!cancelled.get()) {
                    try {
                        task.execute();
                        callback1.complete(null);
                    } catch (Throwable throwable1) {
                        callback1.fail(throwable1);
                    }
                }
                return;
            }

            default: {
                // Works like case 11 but completes with the producer's return value, and it
                // handles every kind without its own case, for example a runner built with kind
                // 21.
                AtomicBoolean cancelled2 = (AtomicBoolean) this.first;
                FutureCompleter callback2 = (FutureCompleter) this.second;
                Producer producer = (Producer) this.third;

                if (!cancelled2.get()) {
                    try {
                        callback2.complete(producer.invoke());
                    } catch (Throwable throwable2) {
                        callback2.fail(throwable2);
                    }
                }
            }
        }
    }

    /**
     * Stores the arguments without checks, so they must match what run() casts to for that kind;
     * for example, kind 9 needs a CardImageLoader, a String key and a String suffix.
     */
    public TaskRunner2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
