/*
 * A Disposable2 that stores another Disposable2 in an atomic reference. The checks and the
 * disposal are delegated to DisposableUtils, which acts on the held value or on this reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Disposable2> implements Disposable2 {
    public AtomicDisposable(Disposable2 disposable) {
        this.lazySet(disposable);
    }

    public final boolean isDisposed() {
        return DisposableUtils.isDisposed((Disposable2) this.get());
    }

    @Override
    public final void dispose() {
        DisposableUtils.dispose(this);
    }

    public AtomicDisposable() {
    }
}
