/*
 * Reduces a source to a single result: exactly one item yields that item, an empty source yields
 * defaultValue, and more than one item is an error. e subscribes a SingleWithDefaultObserver to
 * the source, which holds the pending item until onComplete decides the outcome.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.NoSuchElementException;

public final class SingleWithDefault extends do8 {

    public final Object defaultValue;

    public final AbstractPreference source;

    @Override
    public final void e(ResultCallback5 observer) {
        SingleWithDefaultObserver parent = new SingleWithDefaultObserver(observer, this.defaultValue);
        ((StreamSource) this.source).subscribe(parent);
    }

    public SingleWithDefault(AbstractPreference singleSource, Object defaultValue) {
        this.source = singleSource;
        this.defaultValue = defaultValue;
    }

    public static final class SingleWithDefaultObserver implements LoadCallback, Disposable {

        public final ResultCallback5 downstream;

        public final Object defaultValue;

        public Disposable upstream;

        /**
         * null means no item has been seen yet, so a null passed to onNext leaves the state
         * unchanged.
         */
        public Object value;

        /**
         * Set by the first terminal event or by a duplicate item. Later signals are ignored,
         * except that a late error goes to RxUtils.onError.
         */
        public boolean done;

        @Override
        public final void onError(Throwable e) {
            if (this.done) {
                RxUtils.onError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            Object v = this.value;
            // Cleared before signalling. With no item and a null defaultValue, the result is
            // NoSuchElementException.
            this.value = null;
            if (v == null) {
                v = this.defaultValue;
            }
            ResultCallback5 observer = this.downstream;
            if (v != null) {
                observer.onSuccess(v);
            } else {
                observer.onError(new NoSuchElementException());
            }
        }

        @Override
        public final void onResponse(Disposable d) {
            if (y32.f(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onResult(this);
            }
        }

        @Override
        public final void onNext(Object t) {
            if (this.done) {
                return;
            }
            // A second item disposes upstream and fails with IllegalArgumentException, so a later
            // onComplete returns early.
            if (this.value != null) {
                this.done = true;
                this.upstream.dispose();
                IllegalArgumentException iae = new IllegalArgumentException("Sequence contains more than one element!");
                this.downstream.onError(iae);
                return;
            }
            this.value = t;
        }

        @Override
        public final void dispose() {
            // upstream is set only in onResponse, so calling dispose before that throws
            // NullPointerException.
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public SingleWithDefaultObserver(ResultCallback5 actual, Object defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }
    }
}
