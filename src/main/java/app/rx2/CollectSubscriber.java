/*
 * Gathers every upstream item into the Collection held in the inherited value field and emits that
 * collection through complete when upstream finishes. onSubscribe hands itself downstream and then
 * requests unbounded input. An error or a cancel drops the collection.
 */
package app.rx2;

import java.util.Collection;

import reactive.Queue2;
import streams.Collection2;
import streams.Subscriber2;
import subscriptions.SingleValueSubscriber;
import subscriptions.Subscriptions;

public final class CollectSubscriber extends SingleValueSubscriber implements Queue2, Collection2 {

    public Collection2 upstream;

    public CollectSubscriber(Subscriber2 actual) {
        super(actual);
    }

    @Override
    public void onSubscribe(Collection2 s) {
        if (Subscriptions.validate(upstream, s)) {
            upstream = s;

            downstream.onSubscribe(this);

            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        // A null value, as left by onError or cancel, makes later items be dropped.
        Collection c = (Collection) value;
        if (c != null) {
            c.add(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        value = null;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        complete(value);
    }

    @Override
    public void cancel() {
        // 4 is the cancelled state
        set(4);
        value = null;
        upstream.cancel();
    }
}
