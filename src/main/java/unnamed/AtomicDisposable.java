/*
 * A Disposable that stores another Disposable in an atomic reference. The checks and the
 * disposal are delegated to DisposableUtils, which acts on the held value or on this reference.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable {
    public AtomicDisposable(Disposable disposable) {
        this.lazySet(disposable);
    }

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(this.get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public AtomicDisposable() {
    }
}
