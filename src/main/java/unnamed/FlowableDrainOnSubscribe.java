/*
 * Keeps only the most recent upstream item and hands it downstream when there is demand, dropping
 * older items that arrive faster than they are requested. Upstream is requested without limit.
 * Items land in a single-slot AtomicReference, and drain moves them out against the downstream
 * request count. DrainSubscriber's AtomicInteger value counts pending drain work, so only one
 * thread runs drain at a time. Completion waits until the slot is empty, but an error is delivered
 * at once, dropping any pending item.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlowableDrainOnSubscribe extends UpstreamFlowable {
    public FlowableDrainOnSubscribe(BaseRoot flowableSource) {
        super(flowableSource);
    }

    @Override
    public final void subscribeActual(Predicate2 subscriber) {
        source.subscribe(new DrainSubscriber(subscriber));
    }

    public static final class DrainSubscriber extends AtomicInteger implements Predicate2, Delayable {
        public Delayable upstream;
        public volatile boolean done;
        public Throwable error;
        public volatile boolean cancelled;
        public final AtomicLong requested = new AtomicLong();
        /**
         * Single slot for the latest undelivered item; each onNext overwrites it, so any item not
         * yet taken is lost.
         */
        public final AtomicReference queue = new AtomicReference();
        public final StreamSubscriber downstream;

        public DrainSubscriber(StreamSubscriber downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onComplete() {
            this.done = true;
            drain();
        }

        /**
         * Cancellation wins over everything and clears the slot. Once done is set, an error is
         * sent at once and clears the slot, while completion waits until the slot is empty.
         */
        public final boolean checkTerminated(boolean isDone, boolean isEmpty, StreamSubscriber subscriber, AtomicReference atomicReference) {
            if (this.cancelled) {
                atomicReference.lazySet(null);
                return true;
            } else if (isDone) {
                Throwable th = this.error;
                if (th != null) {
                    atomicReference.lazySet(null);
                    subscriber.onError(th);
                    return true;
                } else if (isEmpty) {
                    subscriber.onComplete();
                    return true;
                }
            }
            return false;
        }

        // Emits only the latest pending item while there is outstanding demand
        public final void drain() {
            // Only the caller that moves the counter up from 0 runs the loop; concurrent callers
            // just increment it, and the missed loop below picks up their work.
            if (getAndIncrement() != 0) {
                return;
            }
            StreamSubscriber subscriber = this.downstream;
            AtomicLong atomicLong = this.requested;
            AtomicReference atomicReference = this.queue;
            // Counts the drain requests this pass has accounted for; the loop ends only when all
            // of them are consumed.
            int missed = 1;
            do {
                long emitted = 0;
                while (true) {
                    boolean empty = false;
                    // Emitting stops once emitted reaches requested; for example, with 3
                    // requested, at most 3 items go out in this pass.
                    if (emitted == atomicLong.get()) {
                        break;
                    }
                    boolean isDone = this.done;
                    // done is read before the slot is taken, so that done being set with an empty
                    // slot means no further item can follow.
                    Object andSet = atomicReference.getAndSet(null);
                    if (andSet == null) {
                        empty = true;
                    }
                    if (checkTerminated(isDone, empty, subscriber, atomicReference)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    subscriber.onNext(andSet);
                    emitted++;
                }
                // Even with demand used up, termination is still checked, so a completion or error
                // is not held back waiting for a new request.
                if (emitted == atomicLong.get()) {
                    boolean isDone = this.done;
                    boolean isEmpty = atomicReference.get() == null;
                    if (checkTerminated(isDone, isEmpty, subscriber, atomicReference)) {
                        return;
                    }
                }
                if (emitted != 0) {
                    // Subtracts the emitted count from the outstanding demand.
                    BackpressureHelper.produced(atomicLong, emitted);
                }
                // Subtracts the work already handled; a nonzero result means more drain calls
                // arrived during this pass, so the loop runs again.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }

        @Override
        public final void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // If no drain is running, the slot is cleared here. The counter is left raised, so
                // later drain calls return at once. A running drain instead sees cancelled and
                // clears the slot itself.
                if (getAndIncrement() == 0) {
                    this.queue.lazySet(null);
                }
            }
        }

        @Override
        public final void onNext(Object obj) {
            // Overwrites any item still pending, so only the newest one is kept.
            this.queue.lazySet(obj);
            drain();
        }

        @Override
        public final void onSubscribe(Delayable delayable) {
            if (SubscriptionChecks.checkUpstream(this.upstream, delayable)) {
                this.upstream = delayable;
                this.downstream.onSubscribe(this);
                // Calls scheduleAfter with Long.MAX_VALUE, which asks upstream for unbounded
                // demand; all throttling happens here by dropping items.
                delayable.scheduleAfter(Long.MAX_VALUE);
            }
        }

        @Override
        public final void scheduleAfter(long count) {
            if (SubscriptionChecks.checkRequest(count)) {
                // Adds the new demand, then drains, which may emit a pending item straight away.
                BackpressureHelper.add(this.requested, count);
                drain();
            }
        }

        @Override
        public final void onError(Throwable th) {
            // error is written before the volatile done flag, so any drain that sees done also
            // sees the error.
            this.error = th;
            this.done = true;
            drain();
        }
    }
}
