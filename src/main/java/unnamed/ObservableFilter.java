/*
 * Filters a single result from an upstream source. When a downstream observer subscribes, a
 * FilterObserver is subscribed to source. It passes the value on if the predicate accepts it and
 * signals completion if not. Errors from upstream, or thrown by the predicate, go to downstream
 * onError, and disposal is forwarded to the upstream handle.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class ObservableFilter extends ik5 {
    public final yo8 source;
    public final ItemPredicate predicate;

    public ObservableFilter(yo8 source, ItemPredicate itemFilter) {
        this.source = source;
        this.predicate = itemFilter;
    }

    @Override
    public final void f(ResultObserver3 resultObserver3) {
        ((do8) this.source).d(new FilterObserver(resultObserver3, this.predicate));
    }

    public static final class FilterObserver implements ResultCallback5, Disposable {
        /**
         * Set in onResult. dispose calls dispose on it, so dispose must not run before a
         * subscription has arrived.
         */
        public Disposable upstream;
        public final ResultObserver3 downstream;
        public final ItemPredicate predicate;

        public FilterObserver(ResultObserver3 downstream, ItemPredicate predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void onSuccess(Object t) {
            boolean test;
            ResultObserver3 resultObserver3 = this.downstream;
            try {
                test = this.predicate.test(t);
            } catch (Throwable th) {
                pl2.a(th);
                resultObserver3.onError(th);
                return;
            }
            // Each success produces exactly one downstream call: onNext for an accepted value,
            // onComplete for a rejected one.
            if (test) {
                resultObserver3.onNext(t);
            } else {
                resultObserver3.onComplete();
            }
        }

        @Override
        public final void onResult(Disposable disposable2) {
            // Takes the new upstream only when y32.f allows it. downstream.onSubscribe then
            // receives this observer, so disposing from downstream reaches upstream through
            // dispose.
            if (y32.f(this.upstream, disposable2)) {
                this.upstream = disposable2;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            Disposable disposable2 = this.upstream;
            this.upstream = y32.DISPOSED;
            disposable2.dispose();
        }

        @Override
        public final void onError(Throwable t) {
            this.downstream.onError(t);
        }
    }
}
