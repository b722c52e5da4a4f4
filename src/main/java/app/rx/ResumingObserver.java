/*
 * Subscribes itself to a Single each time run is called, so the subscription happens wherever run
 * executes, such as on a scheduler. Success and error are forwarded to the downstream unchanged.
 * dispose releases both the upstream held in this reference and the resources holder.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import disposables.SequentialDisposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import internal.Disposables;

public final class ResumingObserver extends AtomicReference<Disposable> implements SingleObserver, Disposable, Runnable {
    public final SingleObserver downstream;
    public final Single source;
    public final SequentialDisposable resources;

    public ResumingObserver(SingleObserver actual, Single source) {
        this.downstream = actual;
        this.source = source;
        this.resources = new SequentialDisposable(1);
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The result of setOnce is ignored, and this method sends no onSubscribe downstream.
        Disposables.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        Disposables.dispose(this);
        Disposables.dispose(this.resources);
    }

    @Override
    public final boolean isDisposed() {
        return Disposables.isDisposed((Disposable) get());
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void run() {
        this.source.subscribe(this);
    }
}
