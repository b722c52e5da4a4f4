/*
 * Completable observer that stores its upstream Disposable in itself as an AtomicReference, so
 * dispose and the terminal callbacks share one slot. Completion or error swaps in the DISPOSED
 * marker, and an error is wrapped in OnErrorNotImplementedException and passed to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference implements CompletableObserver, Disposable {

    @Override
    public final void onComplete() {
        this.lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.d(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onError(Throwable oError) {
        this.lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.b(new OnErrorNotImplementedException(oError));
    }
}
