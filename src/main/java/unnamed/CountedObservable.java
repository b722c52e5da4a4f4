/*
 * Emits only the element at zero-based position count from root and then cancels root.
 * subscribeActual wraps the observer in a Subscriber that counts incoming items, and provide
 * returns an ElementAtFlow over the same root and count. If root ends before reaching that
 * position, the observer gets onComplete with no item.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class CountedObservable extends Observable implements ResultProvider {
    public final BaseRoot root;
    public final long count;

    public CountedObservable(BaseRoot root, long count) {
        this.root = root;
        this.count = count;
    }

    @Override
    public final BaseRoot provide() {
        return new ElementAtFlow(this.root, this.count, null, false);
    }


    @Override
    public final void subscribeActual(ResultObserver3 observer){
        final Subscriber subscriber = new Subscriber(observer, this.count);
        this.root.subscribe(subscriber);
    }

    /**
     * index counts the items skipped so far. Once done is set, later items and completions are
     * ignored, and a late error goes to RxUtils.onError instead of downstream.
     */
    public static final class Subscriber implements Predicate2, Disposable {
        public final ResultObserver3 downstream;
        public final long limit;

        public Delayable subscription;
        public long index;
        public boolean done;

        public Subscriber(ResultObserver3 downstream, long limit){
            this.downstream = downstream;
            this.limit = limit;
        }

        @Override
        public final void onSubscribe(Delayable s) {
            if (SubscriptionState.validate(this.subscription, s)) {
                this.subscription = s;
                this.downstream.onSubscribe(this);
                this.subscription.scheduleAfter(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(Object t) {
            if (this.done) {
                return;
            }
            long n = this.index;
            // Example with count 2: items a and b raise index to 1 and 2, then c meets the limit
            // and is forwarded after root is cancelled. The observer gets no onComplete on this
            // path.
            if (n == this.limit) {
                this.done = true;
                this.subscription.cancel();
                // With subscription replaced by CANCELLED, a later cancel() reaches that marker
                // rather than the source that was already cancelled.
                this.subscription = SubscriptionState.CANCELLED;
                this.downstream.onNext(t);
                return;
            }
            this.index = n + 1;
        }

        @Override
        public final void onError(Throwable t) {
            if (this.done) {
                RxUtils.onError(t);
                return;
            }
            this.done = true;
            this.subscription = SubscriptionState.CANCELLED;
            this.downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            // After done, nothing is sent, because the target item has already ended the stream
            // for the observer.
            this.subscription = SubscriptionState.CANCELLED;
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public final void cancel(){
            this.subscription.cancel();
            this.subscription = SubscriptionState.CANCELLED;
        }
    }
}
