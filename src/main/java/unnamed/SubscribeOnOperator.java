/*
 * Reactive operator that switches to a second source when the first one completes without
 * emitting. subscribeActual wraps the downstream observer, hands it the shared disposable holder
 * and subscribes to the upstream. If the upstream completes empty, the observer subscribes itself
 * to the fallback held in scheduler and relays that source instead. Each new upstream disposable
 * replaces the previous one in the holder and disposes it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnOperator extends AbstractOperator {
    /**
     * This is the fallback source. It is cast to ObservableBase and subscribed to only when the
     * upstream completes without items.
     */
    public final jb6 scheduler;

    /**
     * The first argument goes to the parent as the upstream; the second is kept as the fallback.
     */
    public SubscribeOnOperator(jb6 scheduler, jb6 scheduler1) {
        super(scheduler);
        this.scheduler = scheduler1;
    }

    @Override
    public final void subscribeActual(ResponseObserver resourceObserver) {
        SubscribeOnObserver resourceObserver1 = new SubscribeOnObserver(resourceObserver, this.scheduler);
        // Downstream receives the holder before the upstream is subscribed, so the holder already
        // exists when upstream's onResponse stores its subscription there.
        resourceObserver.onResponse(resourceObserver1.sequentialDisposable);
        ((ObservableBase) this.source).subscribe(resourceObserver1);
    }

    public static final class SubscribeOnObserver implements ResponseObserver {
        public final ResponseObserver downstream;
        /**
         * isFirst stays true until any item arrives. A completion while it is still true triggers
         * the switch to the fallback.
         */
        public boolean isFirst;
        public final jb6 scheduler;
        public final AtomicDisposable sequentialDisposable;

        public SubscribeOnObserver(ResponseObserver resourceObserver, jb6 scheduler) {
            this.downstream = resourceObserver;
            this.scheduler = scheduler;
            this.isFirst = true;
            this.sequentialDisposable = new AtomicDisposable();
        }

        @Override
        public final void onComplete() {
            // Example: the upstream completes with no items, so the fallback is subscribed. The
            // fallback emits 1 and 2 and completes, and because isFirst is now false, that
            // completion reaches downstream. Had the upstream emitted anything, its own completion
            // would pass straight through.
            if(this.isFirst) {
                this.isFirst = false;
                ((ObservableBase) this.scheduler).subscribe(this);
                return;
            }
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public final void onNext(Object value) {
            if(this.isFirst) {
                this.isFirst = false;
            }
            this.downstream.onNext(value);
        }

        @Override
        public final void onResponse(Disposable disposable) {
            AtomicReference reference = this.sequentialDisposable;
            reference.getClass();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            // Swap in the new disposable unless already disposed, disposing the replaced one
            while (true) {
                Disposable current = (Disposable) reference.get();
                // Once disposed, the holder stays disposed, and any incoming disposable is
                // disposed immediately.
                if (current == DisposableHelper.DISPOSED) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    return;
                }
                do {
                    // The inner loop retries while the slot is unchanged. If another thread
                    // swapped it, the outer loop rereads it, which also rechecks for disposal.
                    if (reference.compareAndSet(current, disposable)) {
                        if (current != null) {
                            current.dispose();
                        }
                        return;
                    }
                } while (reference.get() == current);
            }
        }
    }
}
