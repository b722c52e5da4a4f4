/*
 * Collects every item from an upstream source into a collection made by a supplier, and hands the
 * filled collection to a single-result callback when the upstream completes. Each subscription
 * calls the supplier once, wraps the callback and the new collection in a CollectionSubscriber,
 * and subscribes that to the upstream. The subscriber adds each item with onNext and delivers the
 * collection with onSuccess on completion. On error it drops the collection and forwards the error
 * instead. provide builds a CallableCollectionSource from the same upstream and supplier.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CallableCollectionFlowable extends ResultSource implements ResultProvider {

    public final BaseRoot upstream;
    public final Callable collectionSupplier;

    /**
     * Uses DefaultCollectionSupplier.INSTANCE, so each subscriber gets a fresh collection from
     * that supplier.
     */
    public CallableCollectionFlowable(BaseRoot baseRoot) {
        this(baseRoot, DefaultCollectionSupplier.INSTANCE);
    }

    @Override
    public final BaseRoot provide() {
        CallableCollectionSource source = new CallableCollectionSource(upstream, collectionSupplier);
        return source;
    }

    @Override
    public final void subscribeActual(ResultCallback5 callback) {
        Collection collection;
        try {
            // The supplier runs once per subscription, so subscribers never share a collection
            // unless the supplier hands back the same one.
            Object call = collectionSupplier.call();
            Preconditions2.checkNotNull(call, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
            collection = (Collection) call;
        } catch (Throwable e) {
            ThrowableChecks.check(e);
            // The callback always receives a handle before any terminal event, so on failure it
            // gets the empty handle first and then the error.
            callback.onResult(EmptyHandle.INSTANCE);
            callback.onError(e);
            return;
        }
        CollectionSubscriber subscriber = new CollectionSubscriber(callback, collection);
        upstream.subscribe(subscriber);
    }

    public static final class CollectionSubscriber implements Predicate2, Disposable {

        public final ResultCallback5 downstream;

        /**
         * Holds the upstream subscription until a terminal event or cancel replaces it with
         * SubscriptionStates.CANCELLED.
         */
        public Delayable subscription;

        public Collection collection;

        public CollectionSubscriber(ResultCallback5 callback, Collection<Object> collection) {
            this.downstream = callback;
            this.collection = collection;
        }

        @Override
        public final void onSubscribe(Delayable subscription) {
            // Only the first subscription passes setOnce. A later one is rejected, and the
            // downstream is not told about it a second time.
            if (SubscriptionStates.setOnce(this.subscription, subscription)) {
                this.subscription = subscription;
                downstream.onResult(this);
                // Passes Long.MAX_VALUE to scheduleAfter after the downstream already holds this
                // object as its handle.
                subscription.scheduleAfter(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(Object t) {
            collection.add(t);
        }

        @Override
        public final void onError(Throwable t) {
            // Drops the collection so the items gathered so far are not kept after a failure.
            collection = null;
            subscription = SubscriptionStates.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            subscription = SubscriptionStates.CANCELLED;
            // The same collection object made by the supplier is handed on with all items in
            // arrival order. An empty upstream yields the empty collection.
            downstream.onSuccess(collection);
        }

        @Override
        public final void cancel() {
            // Calls cancel on the stored subscription before marking the state CANCELLED.
            subscription.cancel();
            subscription = SubscriptionStates.CANCELLED;
        }

        @Override
        public final void dispose() {
            cancel();
        }

        @Override
        public final boolean isDisposed() {
            return subscription == SubscriptionStates.CANCELLED;
        }
    }


    public CallableCollectionFlowable(BaseRoot upstream, Callable<Collection<Object>> collectionSupplier) {
        this.upstream = upstream;
        this.collectionSupplier = collectionSupplier;
    }
}
