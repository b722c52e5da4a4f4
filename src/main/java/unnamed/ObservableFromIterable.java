/*
 * Pushes the elements of an Iterable to a LoadCallback, one onNext per element, followed by
 * onComplete or onError. subscribeActual gets the iterator and checks hasNext first; a failure
 * there or an empty iterator is reported after an EmptyDisposable handle. Otherwise an
 * IteratorSubscription goes to the callback, which may request fusion and then pull items through
 * poll. Without fusion, a loop emits items synchronously until the iterator ends or the
 * subscription is cancelled. Throwables pass through FatalErrors.throwIfFatal before being
 * reported, and null elements are rejected.
 */
package unnamed;

import java.util.Iterator;

public final class ObservableFromIterable extends AbstractPreference
{
    public final Iterable source;

    public ObservableFromIterable(Iterable<Object> accountService) {
        this.source = accountService;
    }

    @Override
    public final void subscribeActual(LoadCallback appSyncService)
    {
        Iterator it;
        try {
            it = this.source.iterator();
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            // The callback always receives a handle before any terminal signal, even when the
            // source fails.
            appSyncService.onResponse(EmptyDisposable.INSTANCE);
            appSyncService.onError(e);
            return;
        }

        boolean hasNext;
        try {
            hasNext = it.hasNext();
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            appSyncService.onResponse(EmptyDisposable.INSTANCE);
            appSyncService.onError(e);
            return;
        }

        if (!hasNext) {
            appSyncService.onResponse(EmptyDisposable.INSTANCE);
            appSyncService.onComplete();
            return;
        }

        IteratorSubscription teuos = new IteratorSubscription(appSyncService, it);
        appSyncService.onResponse(teuos);
        // in fused mode the consumer pulls items through poll()
        if (teuos.fused) {
            return;
        }
        boolean b;
        for (;;) {
            // Cancellation is checked before each next() and again after each onNext, because the
            // consumer may cancel from inside onNext.
            if (teuos.disposed) {
                return;
            }
            Object v;
            try {
                v = teuos.iterator.next();
                Preconditions2.checkNotNull(v, "The iterator returned a null value");
            } catch (Throwable e2) {
                FatalErrors.throwIfFatal(e2);
                teuos.downstream.onError(e2);
                return;
            }

            teuos.downstream.onNext(v);
            if (teuos.disposed) {
                return;
            }

            try {
                b = teuos.iterator.hasNext();
            } catch (Throwable e3) {
                FatalErrors.throwIfFatal(e3);
                teuos.downstream.onError(e3);
                return;
            }

            if (!b) {
                break;
            }
        }
        if (! teuos.disposed) {
            teuos.downstream.onComplete();
        }
    }

    public static final class IteratorSubscription extends BasicQueueHandle
    {
        public final LoadCallback downstream;
        public final Iterator iterator;
        public volatile boolean disposed;
        public boolean done;
        public boolean fused;
        public boolean first;

        public IteratorSubscription(LoadCallback actual, Iterator<Object> it) {
            this.downstream = actual;
            this.iterator = it;
        }

        @Override
        public final void clear()
        {
            this.done = true;
        }

        @Override
        public final void cancel()
        {
            this.disposed = true;
        }

        @Override
        public final int requestFusion(int mode)
        {
            // Accepts any requested mode and returns 1. Once the callback calls this,
            // subscribeActual stops pushing and leaves draining to poll.
            this.fused = true;
            return 1;
        }

        @Override
        public final boolean isEmpty()
        {
            return this.done;
        }

        @Override
        public final Object poll()
        {
            // first is false only on the first call, whose hasNext was already confirmed by
            // subscribeActual; later calls check hasNext themselves. For elements a and b,
            // successive polls return a, then b, then null with done set, so isEmpty turns true
            // only after that poll or a clear.
            if (this.done) {
                return null;
            }
            Object e;
            if (this.first) {
                if (!this.iterator.hasNext()) {
                    this.done = true;
                    return null;
                }
            } else {
                this.first = true;
            }
            e = this.iterator.next();
            Preconditions2.checkNotNull(e, "The iterator returned a null value");
            return e;
        }
    }
}
