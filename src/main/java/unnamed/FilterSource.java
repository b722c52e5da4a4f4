/*
 * Reports as one boolean whether any upstream item satisfies a predicate. subscribeActual wraps
 * the downstream callback in a FilterObserver and subscribes it to the upstream, which is cast to
 * ObservableStream. The observer stores the upstream Disposable, passes itself downstream as the
 * cancel handle, and uses done so that at most one of onSuccess(TRUE), onSuccess(FALSE) or onError
 * reaches downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

public final class FilterSource extends ObservableBase {

    public final ObservableSource upstream;

    public final ItemPredicate predicate;

    public FilterSource(ObservableSource upstream, ItemPredicate predicate) {
        this.upstream = upstream;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ResultCallback5 observer) {
        ((ObservableStream) upstream).subscribe(new FilterObserver(observer, predicate));
    }

    public static final class FilterObserver implements LoadCallback, Disposable {

        public final ResultCallback5 downstream;

        public final ItemPredicate predicate;

        public Disposable upstreamDisposable;

        public boolean done;

        public FilterObserver(ResultCallback5 actual, ItemPredicate predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onResponse(Disposable d) {
            // DisposableHelper.validate accepts d only while no Disposable is stored, so a
            // repeated onResponse cannot replace the first one.
            if (DisposableHelper.validate(this.upstreamDisposable, d)) {
                this.upstreamDisposable = d;

                downstream.onResult(this);
            }
        }

        @Override
        public void onNext(Object value) {
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(value);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; others dispose the upstream first so no more items
                // arrive before the error is reported.
                ErrorUtils.throwIfFatal(ex);
                upstreamDisposable.dispose();
                onError(ex);
                return;
            }

            // The first match ends the stream: with items 1, 4, 6 and an even-number predicate, 4
            // sets done, disposes upstream and sends TRUE, and 6 is ignored.
            if (b) {
                done = true;
                upstreamDisposable.dispose();
                downstream.onSuccess(Boolean.TRUE);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Once a result was sent, a late error goes to RxUtils.onError instead of downstream.
            if (done) {
                RxUtils.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override public void onComplete() {
            // Reached when no item matched, including an empty upstream, so downstream gets FALSE.
            if (!done) {
                done = true;
                downstream.onSuccess(Boolean.FALSE);
            }
        }

        @Override
        public void dispose() {
            upstreamDisposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstreamDisposable.isDisposed();
        }
    }
}
