/*
 * Adapts a multi-value source to a single-value result: subscribing wraps the downstream observer
 * in InnerObserver and subscribes it to source. InnerObserver keeps at most one value. It emits
 * that value on completion, or completes empty when none arrived, and fails with
 * IllegalArgumentException when a second value arrives. The done flag makes every terminal event
 * happen once, and errors arriving after that go to RxUtils.onError.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class SingleObserverAdapter extends ik5 {

    public final jb6 source;

    public SingleObserverAdapter(jb6 source) {
        this.source = source;
    }

    @Override
    public final void f(ResultObserver3 observer) {
        InnerObserver inner = new InnerObserver(observer);
        ((ta6) this.source).g(inner);
    }

    public static final class InnerObserver implements LoadCallback, Disposable {
        public final ResultObserver3 downstream;

        public Disposable upstream;

        /**
         * Holds the single value until completion; null means none has arrived, so a null element
         * is treated as absent.
         */
        public Object value;

        public InnerObserver(ResultObserver3 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (done) return;
            done = true;

            Object v = value;
            value = null;
            if (v == null) {
                downstream.onComplete();
            } else {
                downstream.onNext(v);
            }
        }

        @Override
        public void onResponse(Disposable d) {
            // The upstream is accepted only when y32.f allows it; then this observer is passed
            // downstream as its disposable.
            if (y32.f(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            if (done) {
                return;
            }
            // A second value disposes upstream and fails downstream; the done flag then makes
            // further events be ignored.
            if (value != null) {
                done = true;
                upstream.dispose();

                IllegalArgumentException ex =
                        new IllegalArgumentException("Sequence contains more than one element!");

                downstream.onError(ex);
            } else {
                value = t;
            }
        }

        public boolean done;

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Errors after termination cannot go downstream, so they are handed to
                // RxUtils.onError.
                RxUtils.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }
    }
}
