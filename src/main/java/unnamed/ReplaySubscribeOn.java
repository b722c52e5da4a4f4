/*
 * Moves delivery of an upstream's signals onto a scheduler worker. The one exception is a
 * ThreadScheduler, where the observer is subscribed to the upstream directly. Otherwise
 * ObserveOnSubscriber sits in between: onNext, onError and onComplete store the item or the
 * terminal state and bump a shared work counter, and only the call that lifts the counter from
 * zero schedules run() on the worker. run() either drains the queue into the downstream or, once
 * the downstream has fused with it, only tells the downstream to poll.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

public final class ReplaySubscribeOn extends AbstractObservable {
    public final boolean delayError;
    public final int bufferSize;
    public final Scheduler source;

    public ReplaySubscribeOn(UpstreamObservable upstream, Scheduler source, boolean delayError, int bufferSize) {
        super(upstream);
        this.source = source;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(LoadCallback observer) {
        Scheduler s = source;
        // With a ThreadScheduler no worker or queue is created, so signals reach the observer on
        // whatever thread the upstream emits them.
        if (s instanceof ThreadScheduler) {
            ((BaseObservable) upstream).subscribe(observer);
        } else {
            Scheduler.Worker worker = s.createWorker();
            ObserveOnSubscriber sub = new ObserveOnSubscriber(observer, worker, delayError, bufferSize);
            ((BaseObservable) upstream).subscribe(sub);
        }
    }

    /**
     * Acts both as the upstream's observer and as a fusable queue for the downstream; the
     * inherited counter, via getAndIncrement and addAndGet, counts pending drain requests, and a
     * non-zero value means a drain is scheduled or running.
     */
    public static final class ObserveOnSubscriber extends UnsupportedOfferCounter implements LoadCallback, Runnable {
        public final LoadCallback downstream;
        public final boolean delayError;
        public final int bufferSize;
        public final Scheduler.Worker worker;
        public Disposable upstream;
        /**
         * Fed by the upstream thread and drained only inside run() on the worker.
         */
        public SimpleQueue queue;

        /**
         * Set after error is written, so a drain that reads done as true also sees the matching
         * error.
         */
        public volatile boolean done;
        public Throwable error;

        public volatile boolean cancelled;

        /**
         * 0 without upstream fusion, 1 when the upstream queue already holds the whole sequence, 2
         * when the upstream fills its queue and onNext only announces new data.
         */
        public int sourceMode;

        /**
         * Set once the downstream asks for fusion; run() then signals instead of emitting items.
         */
        public boolean outputFused;

        public ObserveOnSubscriber(LoadCallback actual, Scheduler.Worker worker, boolean delayError, int bufferSize) {
            this.downstream = actual;
            this.worker = worker;
            this.delayError = delayError;
            this.bufferSize = bufferSize;
        }

        @Override
        public void onResponse(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                if (d instanceof QueueSubscription) {
                    QueueFuseable qs = (QueueSubscription) d;

                    // The mode returned, not the one requested, decides how the queue is fed; any
                    // answer other than 1 or 2 falls through to a private queue.
                    int m = qs.requestFusion(7);

                    if (m == 1) {
                        sourceMode = m;
                        queue = qs;
                        // Everything is already queued, so the stream counts as done and one drain
                        // emits it all, then terminates.
                        done = true;

                        downstream.onResponse(this);

                        // Drains at once, since no onNext will arrive to start a drain.
                        if (getAndIncrement() == 0) {
                            worker.schedule(this);
                        }
                        return;
                    }
                    if (m == 2) {
                        sourceMode = m;
                        queue = qs;

                        downstream.onResponse(this);

                        return;
                    }
                }

                // Without fusion, onNext copies items into this bounded queue of bufferSize slots.
                queue = new SpscArrayQueue(bufferSize);

                downstream.onResponse(this);
            }
        }

        @Override
        public void onNext(Object t) {
            // Signals after a terminal event are dropped, and so is every onNext in mode 1, where
            // done is already true.
            if (done) {
                return;
            }

            // In mode 2 the item already sits in the upstream's queue, so only a drain is
            // requested.
            if (sourceMode != 2) {
                queue.offer(t);
            }
            // Only the 0-to-1 transition schedules a drain; later increments make the running
            // drain loop again.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            // A second terminal error is passed to RxUtils.onError instead of the downstream.
            if (done) {
                RxUtils.onError(e);
                return;
            }
            error = e;
            done = true;
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public void cancel() {
            if (cancelled) {
                return;
            }
            cancelled = true;

            upstream.cancel();
            worker.cancel();

            // A fused downstream polls the queue itself, so it is left alone; otherwise it is
            // cleared here only if no drain holds the counter, and a running drain clears it
            // through checkTerminated instead.
            if (!outputFused) {
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        /**
         * Returns true after delivering a terminal signal or after a cancel; d is done as read
         * before the poll, and empty says whether that poll found nothing.
         */
        public final boolean checkTerminated(boolean d, boolean empty, LoadCallback a) {
            if (cancelled) {
                queue.clear();
                return true;
            }
            if (d) {
                Throwable e = error;
                // With delayError an error waits behind queued items: two queued items and then an
                // error give onNext, onNext, onError.
                if (delayError) {
                    if (empty) {
                        cancelled = true;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        worker.cancel();
                        return true;
                    }
                } else {
                    // Without delayError an error is delivered at once and the queued items are
                    // discarded, while completion still waits for an empty queue.
                    if (e != null) {
                        cancelled = true;
                        queue.clear();
                        a.onError(e);
                        worker.cancel();
                        return true;
                    }
                    if (empty) {
                        cancelled = true;
                        a.onComplete();
                        worker.cancel();
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public void run() {
            if (outputFused) {
                runBackFused();
            } else {
                runSync();
            }
        }

        void runBackFused() {
            int missed = 1;

            for (;;) {
                if (cancelled) {
                    return;
                }

                // done is read before signalling, so when it is true the downstream's poll inside
                // onNext(null) has already seen every item before the terminal event is sent.
                boolean d = done;
                Throwable ex = error;

                if (!delayError && d && ex != null) {
                    cancelled = true;
                    downstream.onError(error);
                    worker.cancel();
                    return;
                }

                // null carries no item; it only tells the fused downstream to poll this object.
                downstream.onNext(null);

                if (d) {
                    cancelled = true;
                    ex = error;
                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.onComplete();
                    }
                    worker.cancel();
                    return;
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        void runSync() {
            int missed = 1;

            final SimpleQueue q = queue;
            final LoadCallback a = downstream;

            for (;;) {

                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }

                for (;;) {
                    // done is read before polling: if it was true and the poll then returns null,
                    // no more items can come, so terminating is correct.
                    boolean d = done;
                    Object v;

                    try {
                        // A failing poll cancels the upstream and the worker and ends the stream
                        // with that error; fatal errors are rethrown instead.
                        v = q.poll();
                    } catch (Throwable ex) {
                        FatalErrors.throwIfFatal(ex);
                        cancelled = true;
                        upstream.cancel();
                        q.clear();
                        a.onError(ex);
                        worker.cancel();
                        return;
                    }

                    // null marks an empty queue, so null can never travel as an item.
                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        // Three signals during one pass raise the counter from 1 to 4; subtracting
                        // 1 leaves 3, so the loop repeats, and the next empty pass subtracts 3 to
                        // reach 0 and returns.
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        break;
                    }

                    a.onNext(v);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // A requested mode containing 2 is answered with 2, any other with 0; after a 2 run()
            // takes the runBackFused path and the downstream reads through poll, isEmpty and
            // clear, which go straight to the queue.
            if ((mode & 2) != 0) {
                outputFused = true;
                return 2;
            }
            return 0;
        }

        @Override
        public Object poll() {
            return queue.poll();
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public void clear() {
            queue.clear();
        }
    }

}
