/*
 * Wraps a downstream ResultCallback5, passing success and error straight through while storing the
 * received Disposable in an AtomicReference supplied by the caller, so the caller can use that
 * reference to cancel the work.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver
        implements ResultCallback5 {

    public final AtomicReference disposable;
    public final ResultCallback5 downstream;

    public AtomicDisposableObserver(AtomicReference<Disposable> atomicReference, ResultCallback5 resultCallback5) {
        this.disposable = atomicReference;
        this.downstream = resultCallback5;
    }

    @Override
    public void onSuccess(Object t) {
        this.downstream.onSuccess(t);
    }

    @Override
    public void onResult(Disposable disposable) {
        // DisposableHelper.set disposes any previous disposable in the reference, and disposes the
        // new one at once if the reference is already marked disposed.
        DisposableHelper.set(this.disposable, disposable);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }
}
