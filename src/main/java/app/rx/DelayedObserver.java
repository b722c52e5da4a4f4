/*
 * Moves the delivery of a Single or Maybe result onto a scheduler. Type 0 serves a SingleObserver
 * downstream, and any other type serves a MaybeObserver. Each terminal signal stores its value or
 * error, schedules this object's run on the scheduler, and passes the resulting Disposable to
 * Disposables.replace on this reference. run then delivers the stored signal downstream.
 * onSubscribe forwards this object downstream only when Disposables.setOnce returns true.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.MaybeObserver;
import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import internal.Disposables;

public final class DelayedObserver extends AtomicReference<Disposable> implements SingleObserver, Disposable, Runnable, MaybeObserver {
    public final Object downstream;
    public final Scheduler parent;
    /**
     * The value and error are written before scheduling and are read by run once the scheduler
     * executes it.
     */
    public Object value;
    public Throwable error;
    public final int type;

    public DelayedObserver(Object directObserver, Scheduler scheduler, int type) {
        this.type = type;
        this.downstream = directObserver;
        this.parent = scheduler;
    }

    @Override
    public void onComplete() {
        // Completion has no payload, so only run is scheduled. With neither a value nor an error
        // set, the Maybe path ends in onComplete.
        Disposable d = this.parent.scheduleDirect(this);
        Disposables.replace(this, d);
    }

    @Override
    public final void onSuccess(Object value) {
        // Both branches behave the same. The type matters only in onSubscribe and run, where it
        // picks the downstream interface.
        switch (this.type) {
            case 0:
                this.value = value;
                Disposable d = this.parent.scheduleDirect(this);
                Disposables.replace(this, d);
                return;
            default:
                this.value = value;
                Disposable d2 = this.parent.scheduleDirect(this);
                Disposables.replace(this, d2);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.type) {
            case 0:
                if (Disposables.setOnce(this, disposable)) {
                    ((SingleObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            default:
                if (Disposables.setOnce(this, disposable)) {
                    ((MaybeObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final void dispose() {
        switch (this.type) {
            case 0:
                Disposables.dispose(this);
                return;
            default:
                Disposables.dispose(this);
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.type) {
            case 0:
                return Disposables.isDisposed((Disposable) get());
            default:
                return Disposables.isDisposed((Disposable) get());
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.type) {
            case 0:
                this.error = error;
                Disposable d = this.parent.scheduleDirect(this);
                Disposables.replace(this, d);
                return;
            default:
                this.error = error;
                Disposable d2 = this.parent.scheduleDirect(this);
                Disposables.replace(this, d2);
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // An error takes precedence over a value when both are set.
                Throwable e = this.error;
                SingleObserver observer = (SingleObserver) this.downstream;
                if (e != null) {
                    observer.onError(e);
                    return;
                }
                observer.onSuccess(this.value);
                return;
            default:
                Throwable e2 = this.error;
                MaybeObserver maybeObserver = (MaybeObserver) this.downstream;
                if (e2 != null) {
                    // The Maybe path clears each field before the downstream call, so a later run
                    // with nothing new stored ends in onComplete.
                    this.error = null;
                    maybeObserver.onError(e2);
                    return;
                }
                Object current = this.value;
                if (current != null) {
                    this.value = null;
                    maybeObserver.onSuccess(current);
                    return;
                } else {
                    maybeObserver.onComplete();
                    return;
                }
        }
    }
}
