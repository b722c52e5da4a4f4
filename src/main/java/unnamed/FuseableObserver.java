/*
 * Base for an observer that sits between an upstream source and a downstream LoadCallback and can
 * expose the upstream's queue. onResponse stores the upstream disposable, keeps it as the queue
 * when it supports queue access, and passes itself downstream. After that, clear, isEmpty and
 * dispose forward to that upstream. The done flag makes terminal signals one-shot.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

public abstract class FuseableObserver implements LoadCallback, QueueSubscription {
    public boolean done;
    public final LoadCallback downstream;
    public Disposable disposable;
    public QueueSubscription queue;

    public FuseableObserver(LoadCallback loadCallback) {
        this.downstream = loadCallback;
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final void dispose() {
        this.disposable.dispose();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onResponse(Disposable disposable2) {
        // Only a disposable that DisposableHelper.validate accepts is stored; a rejected one is
        // not stored and nothing is passed downstream.
        if (DisposableHelper.validate(this.disposable, disposable2)) {
            this.disposable = disposable2;
            // queue is set only here, so clear and isEmpty need the upstream to be a
            // QueueSubscription.
            if (disposable2 instanceof QueueSubscription) {
                this.queue = (QueueSubscription) disposable2;
            }
            this.downstream.onResponse(this);
        }
    }

    @Override
    public final boolean offer(Object obj) {
        // Offering values from this side is not supported; items flow only from upstream.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onError(Throwable th) {
        if (!this.done) {
            this.done = true;
            this.downstream.onError(th);
            return;
        }
        // An error that arrives after completion or after an earlier error is not sent downstream
        // again; it goes to RxUtils.onError instead.
        RxUtils.onError(th);
    }
}
