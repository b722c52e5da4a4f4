/*
 * Multicasts values to any number of subscribers and remembers how the stream ended. Subscribers
 * sit in a copy-on-write array in i: adding or removing builds a new array and swaps it in with
 * compareAndSet, so d can loop over a snapshot without locking. Ending the stream, through a() or
 * onError, swaps in the sentinel x so that later subscribers in h are told the end at once.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ka7 extends CompositeBase {
    /**
     * y means no subscribers and x means terminated. Both are tested by identity, so they must
     * stay distinct instances even though both are empty.
     */
    public static final a[] y = new a[0];
    public static final a[] x = new a[0];
    /**
     * Error the stream ended with; null after a() or before any end, which is how h chooses
     * between onError and a().
     */
    public Throwable w;
    public final AtomicReference i = new AtomicReference(y);

    /**
     * Subscription handle for one observer; the inherited boolean turns true on cancel, after
     * which no more calls reach that observer.
     */
    public static final class a extends AtomicBoolean implements u32 {
        public final LoadCallback i;
        public final ka7 w;

        public a(LoadCallback observer, ka7 parent) {
            this.i = observer;
            this.w = parent;
        }

        @Override
        public final void cancel() {
            // compareAndSet lets only the first cancel remove the handle, so repeated cancels are
            // harmless.
            if (compareAndSet(false, true)) {
                this.w.k(this);
            }
        }
    }

    @Override
    public final void a() {
        AtomicReference atomicReference = this.i;
        // A second end is ignored; getAndSet hands over the last subscriber array while blocking
        // any further additions.
        if (atomicReference.get() == x) {
            return;
        }
        for (a publishDisposable : (a[]) atomicReference.getAndSet(x)) {
            if (!publishDisposable.get()) {
                publishDisposable.i.a();
            }
        }
    }

    @Override
    public final void onResponse(u32 disposable) {
        // A disposable that arrives after the stream has ended is cancelled straight away.
        if (this.i.get() == x) {
            disposable.cancel();
        }
    }

    @Override
    public final void d(Object obj) {
        ObjectHelper.requireNonNull(obj, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Values go only to the subscribers in the array read at this moment; one added during the
        // loop misses this value.
        for (a publishDisposable : (a[]) this.i.get()) {
            if (!publishDisposable.get()) {
                publishDisposable.i.d(obj);
            }
        }
    }

    @Override
    public final void h(LoadCallback observer) {
        a publishDisposable = new a(observer, this);
        // The handle reaches the observer before it is added, so the observer may cancel at once;
        // the check after the swap removes it again in that case.
        observer.onResponse(publishDisposable);
        while (true) {
            AtomicReference atomicReference = this.i;
            a[] publishDisposableArr = (a[]) atomicReference.get();
            // A subscriber arriving after termination gets the stored error or a completion
            // instead of being added.
            if (publishDisposableArr == x) {
                Throwable th = this.w;
                if (th != null) {
                    observer.onError(th);
                    return;
                } else {
                    observer.a();
                    return;
                }
            }
            int length = publishDisposableArr.length;
            a[] publishDisposableArr2 = new a[length + 1];
            System.arraycopy(publishDisposableArr, 0, publishDisposableArr2, 0, length);
            publishDisposableArr2[length] = publishDisposable;
            // Retry the swap while the array is unchanged; start over if another thread replaced it
            do {
                if (atomicReference.compareAndSet(publishDisposableArr, publishDisposableArr2)) {
                    if (publishDisposable.get()) {
                        k(publishDisposable);
                    }
                    return;
                }
            } while (atomicReference.get() == publishDisposableArr);
        }
    }

    /**
     * Removes one handle by identity. It returns without change when the handle is absent or the
     * array is empty or already x.
     */
    public final void k(a publishDisposable) {
        a[] publishDisposableArr;
        while (true) {
            AtomicReference atomicReference = this.i;
            a[] publishDisposableArr2 = (a[]) atomicReference.get();
            int length = publishDisposableArr2.length;
            if (length != 0 && publishDisposableArr2 != x) {
                int i = -1;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        i2 = -1;
                        break;
                    } else if (publishDisposableArr2[i2] == publishDisposable) {
                        break;
                    } else {
                        i2++;
                    }
                }
                if (i2 < 0) {
                    return;
                }
                if (length == 1) {
                    // Removing the last subscriber reuses y instead of allocating a new empty
                    // array.
                    publishDisposableArr = y;
                } else {
                    a[] publishDisposableArr3 = new a[length - 1];
                    System.arraycopy(publishDisposableArr2, 0, publishDisposableArr3, 0, i2);
                    System.arraycopy(publishDisposableArr2, i2 + 1, publishDisposableArr3, i2, (length - i2) - 1);
                    publishDisposableArr = publishDisposableArr3;
                }
                while (true) {
                    if (atomicReference.compareAndSet(publishDisposableArr2, publishDisposableArr)) {
                        return;
                    }
                    // Another thread changed the array, so the search starts again on the fresh
                    // one.
                    if (atomicReference.get() != publishDisposableArr2) {
                        i = 0;
                        break;
                    }
                }
                if (i != 0) {
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        ObjectHelper.requireNonNull(th, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        AtomicReference atomicReference = this.i;
        if (atomicReference.get() == x) {
            RxUtils.onError(th);
            return;
        }
        // w is written before x is published, so h, on reading x, also finds the error.
        this.w = th;
        for (a publishDisposable : (a[]) atomicReference.getAndSet(x)) {
            // Cancelled subscribers do not get the error; it goes to RxUtils.onError instead.
            if (publishDisposable.get()) {
                RxUtils.onError(th);
            } else {
                publishDisposable.i.onError(th);
            }
        }
    }
}
