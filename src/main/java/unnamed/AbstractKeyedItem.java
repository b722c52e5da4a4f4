/*
 * Base for keyed items whose key is fixed at construction. getKey returns that key, and fold,
 * then, merge and createSubscription forward to BillCoroutines helpers with this item.
 */
package unnamed;

public abstract class AbstractKeyedItem implements KeyedItem {
    public final CoroutineContextKey key;

    public AbstractKeyedItem(CoroutineContextKey coroutineContextKey) {
        this.key = coroutineContextKey;
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        return BillCoroutines.p(this, initial, operation);
    }

    @Override
    public ContinuationChain then(CoroutineContextKey key) {
        // then and createSubscription are not final, so subclasses may replace this default
        // forwarding.
        return BillCoroutines.E(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return this.key;
    }

    @Override
    public final ContinuationChain merge(ContinuationChain context) {
        return BillCoroutines.H(context, this);
    }

    @Override
    public KeyedItem createSubscription(CoroutineContextKey key) {
        return BillCoroutines.r(this, key);
    }
}
