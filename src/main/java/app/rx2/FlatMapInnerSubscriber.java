/*
 * Subscribes to one inner source for a FlatMapSubscriber parent and passes its items to the
 * parent's downstream, either directly or through a queue created on demand. It shares the
 * parent's work counter (the parent's own get, compareAndSet and getAndIncrement), its requested
 * count, its error holder and its subscribers array. It calls parent.drain or drainLoop whenever
 * it adds work. Its upstream subscription lives in this AtomicReference, which dispose and
 * isDisposed act on.
 */
package app.rx2;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import errors.ErrorHolder;
import errors.ErrorUtils;
import exceptions.QueueFullException;
import app.queue2.FusionCollection;
import app.queue2.FusionQueue;
import fusion.SimpleQueue;
import queues.BoundedQueue;
import reactive.Queue2;
import streams.Collection2;
import subscriptions.Subscriptions;

public final class FlatMapInnerSubscriber
        extends AtomicReference<Collection2>
        implements Queue2,
        Disposable {
    public final long index;

    public final FlatMapSubscriber parent;
    public final int prefetch;
    public final int limit;

    public volatile SimpleQueue queue;

    public volatile boolean done;

    public long produced;

    public int fusionMode;

    public FlatMapInnerSubscriber(FlatMapSubscriber parent, long id) {
        this.index = id;
        this.parent = parent;
        this.prefetch = parent.bufferSize;

        // Replenishment threshold of a quarter of prefetch: with a bufferSize of 128 it is 32, so
        // upstream is asked for more in batches of 32.
        this.limit = prefetch >> 2;
    }

    @Override
    public void onSubscribe(Collection2 s) {
        if (Subscriptions.setOnce(this, s)) {
            if (s instanceof FusionCollection) {
                FusionQueue qs = (FusionCollection) s;

                // try to fuse with the upstream queue; modes 1 and 2 are accepted
                int m = qs.requestFusion(7);
                // Mode 1: the fused queue already holds every item, so the source is marked done
                // and drained at once, without any request.
                if (m == 1) {
                    fusionMode = m;
                    queue = qs;
                    done = true;
                    parent.drain();
                    return;
                }
                // Mode 2: items arrive in the fused queue, and onNext only signals the parent to
                // drain.
                if (m == 2) {
                    fusionMode = m;
                    queue = qs;
                }
            }

            s.request(prefetch);
        }
    }

    @Override
    public void onNext(Object t) {
        if (fusionMode != 2) {
            FlatMapSubscriber p = parent;
            // Winning the 0-to-1 change gives this thread sole right to emit. Direct delivery
            // happens only when downstream has demand and no earlier item waits in the queue,
            // which keeps the order.
            if (p.get() == 0 && p.compareAndSet(0, 1)) {
                long r = p.requested.get();
                SimpleQueue q = queue;
                if (r != 0L && (q == null || q.isEmpty())) {
                    p.downstream.onNext(t);
                    if (r != Long.MAX_VALUE) {
                        p.requested.decrementAndGet();
                    }
                    requestMore(1);
                } else {
                    if (q == null) {
                        q = queue;
                        if (q == null) {
                            q = new BoundedQueue(p.bufferSize);
                            queue = q;
                        }
                    }
                    // A rejected offer is reported to the parent as a QueueFullException.
                    if (!q.offer(t)) {
                        p.onError(new QueueFullException("Inner queue full?!"));
                        return;
                    }
                }
                // A non-zero result means other work was signalled meanwhile, so drainLoop runs to
                // handle it.
                if (p.decrementAndGet() == 0) {
                    return;
                }
            } else {
                SimpleQueue q = queue;
                if (q == null) {
                    q = new BoundedQueue(p.bufferSize);
                    queue = q;
                }
                if (!q.offer(t)) {
                    p.onError(new QueueFullException("Inner queue full?!"));
                    return;
                }
                // If the counter was already non-zero, the thread holding it will pick up the new
                // item; only the thread that raised it from zero drains.
                if (p.getAndIncrement() != 0) {
                    return;
                }
            }
            p.drainLoop();
        } else {
            parent.drain();
        }
    }

    @Override
    public void onError(Throwable t) {
        lazySet(Subscriptions.CANCELLED);
        FlatMapSubscriber p = parent;
        ErrorHolder e = p.errors;
        // Without delayErrors, the first error cancels the parent's upstream and disposes every
        // inner subscriber. An error that the holder does not accept goes to RxJavaPlugins
        // instead.
        if (ErrorUtils.addThrowable(e, t)) {
            done = true;
            if (!p.delayErrors) {
                p.upstream.cancel();

                FlatMapInnerSubscriber[] inners = (FlatMapInnerSubscriber[]) p.subscribers.getAndSet(FlatMapSubscriber.CANCELLED);
                for (FlatMapInnerSubscriber inner : inners) {
                    inner.dispose();
                }
            }
            p.drain();
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        parent.drain();
    }

    @Override
    public void dispose() {
        Subscriptions.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == Subscriptions.CANCELLED;
    }

    /**
     * Adds n to produced and requests the whole amount once it reaches limit: with limit 32,
     * produced 31 and n 1, it requests 32 and resets produced to 0. In mode 1 it never requests.
     */
    public void requestMore(long n) {
        if (fusionMode != 1) {
            long r = produced + n;
            if (r >= limit) {
                produced = 0L;
                get().request(r);
            } else {
                produced = r;
            }
        }
    }
}
