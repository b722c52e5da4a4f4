/*
 * Completion source that turns upstream errors accepted by the predicate into normal completion.
 * subscribeActual wraps the downstream observer in a FilteredObserver and subscribes it upstream.
 * Completion and the subscription handle pass straight through; only onError is changed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class FilteredErrorSource extends BaseCompletion {
    public final CompletionSource upstream;

    public final ItemPredicate predicate;

    public FilteredErrorSource(CompletionSource source, ItemPredicate filter) {
        this.upstream = source;
        this.predicate = filter;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        final FilteredObserver filteredObserver = new FilteredObserver(observer);
        // The upstream must be a BaseCompletion, or this cast throws ClassCastException.
        BaseCompletion source = (BaseCompletion) this.upstream;
        source.subscribe(filteredObserver);

    }

    public final class FilteredObserver implements CompletionObserver {
        public final CompletionObserver downstream;

        public FilteredObserver(CompletionObserver observer) {
            this.downstream = observer;
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public final void onError(Throwable th) {
            CompletionObserver observer = this.downstream;
            boolean isFiltered = false;
            // Example: with a predicate that accepts IOException, an IOException ends the stream
            // with onComplete, while any other error is forwarded as it is.
            try {
                ItemPredicate filter = FilteredErrorSource.this.predicate;
                isFiltered = filter.test(th);
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                observer.onError(new CombinedErrorException(th, th2));
                return;
            }
            if (isFiltered) {
                observer.onComplete();
            } else {
                observer.onError(th);
            }
        }
    }
}
