/*
 * Client transport that holds new streams until a subchannel picker can place them. newStream
 * returns a failing stream after shutdown, hands the call to a picked transport, or queues a
 * PendingStream. reprocess retries queued streams whenever a new picker arrives. shutdown,
 * shutdownNow and PendingStream.cancel fire the terminated callback once no streams remain. The
 * picker, its version, the pending set, the shutdown status and the runnables are guarded by lock.
 * Listener callbacks are queued on serializingExecutor with executeLater and run by drain outside
 * the lock. start must run first so that the runnables exist.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DelayedClientTransport implements ManagedClientTransport {
    public final Executor callbackExecutor;
    public uw1 pendingStartRunnable;
    public vw1 noStreamsRunnable;
    /**
     * The three runnables are built in start. shutdownNowRunnable is set to null once it has been
     * scheduled, so the terminated callback fires at most once.
     */
    public ww1 shutdownNowRunnable;
    public bf5 helper;
    public final SynchronizationContext serializingExecutor;
    public LoadBalancer.SubchannelPicker picker;
    /**
     * Incremented on every reprocess, so newStream can tell whether the picker changed while it
     * was picking without holding the lock.
     */
    public long pickerVersion;
    public Status shutdownStatus;
    public final InternalLogId logId = InternalLogId.allocate(DelayedClientTransport.class, null);
    public final Object lock = new Object();
    /**
     * Insertion order is kept, so reprocess retries the oldest streams first.
     */
    public Collection pendingStreams = new LinkedHashSet();

    public DelayedClientTransport(Executor executor, SynchronizationContext serializingExecutor) {
        this.callbackExecutor = executor;
        this.serializingExecutor = serializingExecutor;
    }

    @Override
    public final void shutdownNow(Status status) {
        Collection collection;
        ww1 terminatedRunnable;
        // shutdown runs first so that newStream returns failing streams before the queued ones are
        // failed here.
        shutdown(status);
        synchronized (this.lock) {
            collection = this.pendingStreams;
            terminatedRunnable = this.shutdownNowRunnable;
            this.shutdownNowRunnable = null;
            if (!collection.isEmpty()) {
                // The old collection is kept to be failed outside the lock. The immutable empty
                // list makes later checks see no pending streams.
                this.pendingStreams = Collections.EMPTY_LIST;
            }
        }
        // A non-null runnable means shutdown did not already schedule termination, because streams
        // were still pending. Those streams are now failed with REFUSED before the runnable runs.
        if (terminatedRunnable != null) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                PendingStream pendingStream = (PendingStream) it.next();
                gx1 runnable = pendingStream.setStream(new FailingClientStream(status, l01.REFUSED, pendingStream.tracers));
                if (runnable != null) {
                    runnable.run();
                }
            }
            this.serializingExecutor.execute(terminatedRunnable);
        }
    }

    @Override
    public final ClientStream newStream(MethodDescriptor method, Metadata headers, CallOptions callOptions, ClientStreamTracer[] tracers) {
        try {
            PickSubchannelArgsImpl args = new PickSubchannelArgsImpl(method, headers, callOptions);
            LoadBalancer.SubchannelPicker picker = null;
            long version = -1;
            // Each pass picks outside the lock. If the pick yields no transport and the picker is
            // unchanged since the last pass, the call is queued; otherwise it is retried with the
            // newer picker. For example, pass one takes picker version 3 and gets no transport,
            // and pass two sees that version still equals 3, so it queues the call.
            while (true) {
                synchronized (this.lock) {
                    Status status = this.shutdownStatus;
                    if (status != null) {
                        return new FailingClientStream(status, tracers);
                    }
                    LoadBalancer.SubchannelPicker currentPicker = this.picker;
                    if (currentPicker == null) {
                        return createPendingStream(args, tracers);
                    }
                    if (picker == null || version != this.pickerVersion) {
                        version = this.pickerVersion;
                        picker = currentPicker;
                    } else {
                        return createPendingStream(args, tracers);
                    }
                }
                ClientTransport transport = GrpcUtil.getTransportFromPickResult(picker.pickSubchannel(args), Boolean.TRUE.equals(callOptions.waitForReady));
                if (transport != null) {
                    return transport.newStream(args.method, args.headers, args.callOptions, tracers);
                }
            }
        } finally {
            // Runs any callbacks queued under the lock, such as the pending-start runnable.
            this.serializingExecutor.drain();
        }
    }

    @Override
    public final Runnable start(bf5 listener) {
        this.helper = listener;
        this.pendingStartRunnable = new uw1(this, listener);
        this.noStreamsRunnable = new vw1(this, listener);
        this.shutdownNowRunnable = new ww1(this, listener);
        // Nothing is returned for the caller to run at start.
        return null;
    }

    @Override
    public final void shutdown(Status status) {
        synchronized (this.lock) {
            // Later calls are ignored, so the first status wins.
            if (this.shutdownStatus != null) {
                return;
            }
            this.shutdownStatus = status;
            // The status runnable is queued before any terminated runnable, so it runs first when
            // drain executes them in order.
            this.serializingExecutor.executeLater(new xw1(this, status));
            if (!hasPendingStreams()) {
                ww1 terminatedRunnable = this.shutdownNowRunnable;
                if (terminatedRunnable != null) {
                    this.serializingExecutor.executeLater(terminatedRunnable);
                    this.shutdownNowRunnable = null;
                }
            }
        }
        this.serializingExecutor.drain();
    }

    @Override
    public final InternalLogId getLogId() {
        return this.logId;
    }

    public final PendingStream createPendingStream(PickSubchannelArgsImpl args, ClientStreamTracer[] tracers) {
        PendingStream pendingStream = new PendingStream(args, tracers, null);
        // newStream calls this while already holding lock, so the nested synchronized block
        // re-enters the same monitor.
        this.pendingStreams.add(pendingStream);
        int size;
        synchronized (this.lock) {
            size = this.pendingStreams.size();
        }
        // Only the step from zero to one pending stream schedules pendingStartRunnable, so it runs
        // once per busy period.
        if (size == 1) {
            this.serializingExecutor.executeLater(this.pendingStartRunnable);
        }
        for (ClientStreamTracer tracer : tracers) {
            tracer.createPendingStream();
        }
        return pendingStream;
    }

    public final boolean hasPendingStreams() {
        boolean hasPending;
        synchronized (this.lock) {
            hasPending = !this.pendingStreams.isEmpty();
        }
        return hasPending;
    }

    public final void reprocess(LoadBalancer.SubchannelPicker picker) {
        ArrayList pending;
        synchronized (this.lock) {
            this.picker = picker;
            // The version advances even for a null picker, which makes a newStream loop in
            // progress retry or queue.
            this.pickerVersion++;
            if (picker == null || !hasPendingStreams()) {
                return;
            }
            // A snapshot lets picking and stream creation run without holding the lock.
            pending = new ArrayList(this.pendingStreams);
        }
        ArrayList processed = new ArrayList();
        Iterator it = pending.iterator();
        while (it.hasNext()) {
            PendingStream pendingStream = (PendingStream) it.next();
            LoadBalancer.PickResult pickResult = picker.pickSubchannel(pendingStream.callInfo);
            CallOptions callOptions = pendingStream.callInfo.getCallOptions();
            ClientTransport transport = GrpcUtil.getTransportFromPickResult(pickResult, Boolean.TRUE.equals(callOptions.waitForReady));
            if (transport != null) {
                Executor executor = this.callbackExecutor;
                Executor callExecutor = callOptions.executor;
                if (callExecutor != null) {
                    executor = callExecutor;
                }
                LoadBalancer.PickSubchannelArgs pickSubchannelArgs = pendingStream.callInfo;
                ClientStream stream = null;
                Context context = pendingStream.callerContext;
                // The caller's Context is attached while the real stream is created and detached
                // on both the normal and the throwing path.
                Context previous = context.attach();
                try {
                    ClientStream newStream = transport.newStream(pickSubchannelArgs.getMethodDescriptor(), pickSubchannelArgs.getHeaders(), pickSubchannelArgs.getCallOptions(), pendingStream.tracers);
                    context.detach(previous);
                    stream = newStream;
                } catch (Throwable th) {
                    context.detach(previous);
                    throw th;
                }
                gx1 runnable = pendingStream.setStream(stream);
                if (runnable != null) {
                    // Start-up work runs on the call's own executor when it has one, and on
                    // callbackExecutor otherwise.
                    executor.execute(runnable);
                }
                processed.add(pendingStream);
            }
        }
        synchronized (this.lock) {
            // If shutdownNow emptied the set in the meantime, there is nothing left to remove or
            // signal.
            if (!hasPendingStreams()) {
                return;
            }
            this.pendingStreams.removeAll(processed);
            if (this.pendingStreams.isEmpty()) {
                this.pendingStreams = new LinkedHashSet();
            }
            // Once every stream has been placed, the listener hears no-streams, and after shutdown
            // the terminated callback fires once.
            if (!hasPendingStreams()) {
                this.serializingExecutor.executeLater(this.noStreamsRunnable);
                if (this.shutdownStatus != null) {
                    ww1 terminatedRunnable = this.shutdownNowRunnable;
                    if (terminatedRunnable != null) {
                        this.serializingExecutor.executeLater(terminatedRunnable);
                        this.shutdownNowRunnable = null;
                    }
                }
            }
        }
        this.serializingExecutor.drain();
    }

    public class PendingStream extends DelayedStream {
        /**
         * Captured when the stream is queued, so reprocess can create the real stream under the
         * caller's context.
         */
        public final Context callerContext = Context.current();
        public final LoadBalancer.PickSubchannelArgs callInfo;
        public final ClientStreamTracer[] tracers;

        public PendingStream(LoadBalancer.PickSubchannelArgs pickSubchannelArgs, ClientStreamTracer[] tracers, uw1 unused) {
            this(pickSubchannelArgs, tracers);
        }

        private PendingStream(LoadBalancer.PickSubchannelArgs pickSubchannelArgs, ClientStreamTracer[] tracers) {
            this.callInfo = pickSubchannelArgs;
            this.tracers = tracers;
        }

        @Override
        public final void onEarlyCancellation(Status status) {
            for (ClientStreamTracer tracer : this.tracers) {
                tracer.streamClosed(status);
            }
        }

        @Override
        public final void cancel(Status status) {
            // Removal counts only while shutdownNowRunnable is still held, i.e. before termination
            // has been scheduled. The callbacks fire only if this call actually removed the stream
            // and left the set empty.
            super.cancel(status);
            synchronized (DelayedClientTransport.this.lock) {
                DelayedClientTransport delayedClientTransport = DelayedClientTransport.this;
                if (delayedClientTransport.shutdownNowRunnable != null) {
                    boolean remove = delayedClientTransport.pendingStreams.remove(this);
                    if (!DelayedClientTransport.this.hasPendingStreams() && remove) {
                        DelayedClientTransport delayedClientTransport2 = DelayedClientTransport.this;
                        delayedClientTransport2.serializingExecutor.executeLater(delayedClientTransport2.noStreamsRunnable);
                        DelayedClientTransport delayedClientTransport3 = DelayedClientTransport.this;
                        if (delayedClientTransport3.shutdownStatus != null) {
                            delayedClientTransport3.serializingExecutor.executeLater(delayedClientTransport3.shutdownNowRunnable);
                            DelayedClientTransport.this.shutdownNowRunnable = null;
                        }
                    }
                }
            }
            DelayedClientTransport.this.serializingExecutor.drain();
        }

        @Override
        public final void appendTimeoutInsight(InsightBuilder insight) {
            // Timeout diagnostics note wait_for_ready so that a delay while waiting for a
            // subchannel is explained.
            if (Boolean.TRUE.equals(this.callInfo.getCallOptions().waitForReady)) {
                insight.buffer.add("wait_for_ready");
            }
            super.appendTimeoutInsight(insight);
        }
    }
}
