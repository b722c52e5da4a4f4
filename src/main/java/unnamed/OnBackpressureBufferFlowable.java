/*
 * Requests everything from its source and buffers the items in a queue until the downstream asks
 * for them. Bounded mode uses a fixed-size array queue. When that queue is full it cancels the
 * upstream, runs onOverflow and fails with MissingBackpressureException. Unbounded mode uses a
 * linked queue sized by bufferSize. Delivery happens in drain, which the inherited atomic counter
 * serialises. delayError decides whether an error jumps ahead of buffered items or waits behind
 * them. When fusion is requested, the downstream polls the queue itself and only receives signals.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class OnBackpressureBufferFlowable extends AbstractFlowable {
    public final int bufferSize;
    public final boolean unbounded;
    public final boolean delayError;
    public final Action onOverflow;

    public OnBackpressureBufferFlowable(Publisher source, int bufferSize, boolean unbounded, boolean delayError, Action onOverflow) {
        super(source);
        this.bufferSize = bufferSize;
        this.unbounded = unbounded;
        this.delayError = delayError;
        this.onOverflow = onOverflow;
    }

    @Override
    public final void subscribeActual(FlowableSubscriber subscriber) {
        boolean delayError = this.delayError;
        Action onOverflow = this.onOverflow;
        int bufferSize = this.bufferSize;
        boolean unbounded = this.unbounded;
        // Each subscriber gets its own buffering subscriber, built from the operator's settings at
        // subscription time.
        this.source.subscribe(new BackpressureBufferSubscriber(subscriber, bufferSize, unbounded, delayError, onOverflow));
    }

    public static final class BackpressureBufferSubscriber extends SinkAtomicInteger implements FlowableSubscriber {

        public final Subscriber downstream;
        public final SimplePlainQueue queue;
        public final boolean delayError;
        public final Action onOverflow;
        public Subscription upstream;
        /**
         * cancelled and done are volatile because the source's signals and downstream's request
         * and cancel calls may come from different threads.
         */
        public volatile boolean cancelled;
        public volatile boolean done;
        public Throwable error;
        public final AtomicLong requested = new AtomicLong();
        /**
         * Becomes true once requestFusion is called. After that, demand is no longer tracked and
         * items stay in the queue for the downstream to poll.
         */
        public boolean outputFast;

        public BackpressureBufferSubscriber(Subscriber downstream, int bufferSize, boolean unbounded, boolean delayError, Action onOverflow) {
            this.downstream = downstream;
            this.onOverflow = onOverflow;
            this.delayError = delayError;
            if (unbounded) {
                this.queue = new SpscLinkedQueue(bufferSize);
            } else {
                this.queue = new SpscArrayQueue(bufferSize);
            }

        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // The downstream gets its subscription first; then unlimited demand is requested,
                // so the source never waits and the buffer absorbs the difference in speed.
                subscription.request(Long.MAX_VALUE);
            }

        }

        @Override
        public void onNext(Object value) {
            // offer returns false only when the bounded queue is full.
            if (!this.queue.offer(value)) {
                this.upstream.cancel();
                Throwable failure = new MissingBackpressureException("Buffer is full");

                try {
                    this.onOverflow.run();
                } catch (Throwable overflowError) {
                    // Fatal errors are rethrown; any other overflow-action failure becomes the
                    // cause of the backpressure error instead of replacing it.
                    Exceptions.throwIfFatal(overflowError);
                    failure.initCause(overflowError);
                }

                this.onError(failure);
            } else if (this.outputFast) {
                // In fused mode a null onNext only signals that data is available; the downstream
                // pulls the real value through poll.
                this.downstream.onNext((Object)null);
            } else {
                this.drain();
            }

        }

        @Override
        public void onError(Throwable throwable) {
            // The error is stored before done is set, so a drain that sees done also sees the
            // error.
            this.error = throwable;
            this.done = true;
            if (this.outputFast) {
                this.downstream.onError(throwable);
            } else {
                this.drain();
            }

        }

        @Override
        public void onComplete() {
            this.done = true;
            if (this.outputFast) {
                this.downstream.onComplete();
            } else {
                this.drain();
            }

        }

        @Override
        public void request(long count) {
            // Invalid amounts are rejected by validate; valid ones are accumulated into requested,
            // and then drain tries to emit.
            if (!this.outputFast && SubscriptionHelper.validate(count)) {
                BackpressureHelper.add(this.requested, count);
                this.drain();
            }

        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // The queue is cleared here only if no drain is running. Otherwise the running
                // drain sees cancelled and clears it in checkTerminated, and the increment keeps
                // new drains out.
                if (!this.outputFast && this.getAndIncrement() == 0) {
                    this.queue.clear();
                }

            }
        }

        public final void drain() {
            // Only the caller that moves the counter from 0 runs the loop; other callers just
            // increment it. Example: missed is 1 and another call arrives mid-loop, so
            // addAndGet(-1) returns 1 and the loop repeats; the next pass returns 0 and exits.
            if (this.getAndIncrement() == 0) {
                SimpleQueue queue = this.queue;
                Subscriber downstream = this.downstream;
                int missed = 1;

                while (!this.checkTerminated(this.done, queue.isEmpty(), downstream)) {
                    long requestedCount = this.requested.get();

                    long emitted;
                    // Emits up to the outstanding demand, stopping early when the queue runs
                    // empty.
                    for (emitted = 0L; emitted != requestedCount; ++emitted) {
                        // done is read before poll, so an empty poll with done already true means
                        // the stream is truly finished and not racing a late item.
                        boolean isDone = this.done;
                        Object value = queue.poll();
                        boolean empty = value == null;
                        if (this.checkTerminated(isDone, empty, downstream)) {
                            return;
                        }

                        if (empty) {
                            break;
                        }

                        downstream.onNext(value);
                    }

                    // When demand is met exactly, termination is still checked so completion
                    // arrives without waiting for another request.
                    if (emitted == requestedCount && this.checkTerminated(this.done, queue.isEmpty(), downstream)) {
                        return;
                    }

                    // Demand of Long.MAX_VALUE is treated as unbounded and never decremented.
                    if (emitted != 0L && requestedCount != Long.MAX_VALUE) {
                        this.requested.addAndGet(-emitted);
                    }

                    missed = this.addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }

        }

        @Override
        public int requestFusion(int mode) {
            // Accepts fusion only when async mode (2) is among the requested modes; otherwise
            // answers 0.
            if ((mode & 2) != 0) {
                this.outputFast = true;
                return 2;
            }
            return 0;
        }

        public final boolean checkTerminated(boolean isDone, boolean empty, Subscriber subscriber) {
            if (this.cancelled) {
                this.queue.clear();
                return true;
            } else {
                if (isDone) {
                    // With delayError, an error waits until the buffer is empty. Without it, an
                    // error clears the buffer and is delivered at once, while plain completion
                    // still waits for the queue to drain.
                    if (this.delayError) {
                        if (empty) {
                            Throwable failure = this.error;
                            if (failure != null) {
                                subscriber.onError(failure);
                            } else {
                                subscriber.onComplete();
                            }

                            return true;
                        }
                    } else {
                        Throwable failure = this.error;
                        if (failure != null) {
                            this.queue.clear();
                            subscriber.onError(failure);
                            return true;
                        }

                        if (empty) {
                            subscriber.onComplete();
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        @Override
        public Object poll() {
            // poll, isEmpty and clear let a fused downstream use the buffer directly as its queue.
            return this.queue.poll();
        }

        @Override
        public boolean isEmpty() {
            return this.queue.isEmpty();
        }

        @Override
        public void clear() {
            this.queue.clear();
        }
    }
}
