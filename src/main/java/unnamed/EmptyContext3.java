/*
 * Singleton coroutine-context element whose key is the element itself, since getKey returns
 * INSTANCE. Its fold, minus-key, plus and lookup operations all delegate to ContextElementSupport,
 * so it behaves like any single keyed element.
 */
package unnamed;

public final class EmptyContext3 implements KeyedItem, CoroutineContextKey {
    public static final EmptyContext3 INSTANCE;

    private EmptyContext3() {
    }

    @Override
    public final Object invoke(Object initial, TwoArgFunction operation) {
        return ContextElementSupport.fold(this, initial, operation);
    }

    @Override
    public final ContinuationChain then(CoroutineContextKey key) {
        return ContextElementSupport.minusKey(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return INSTANCE;
    }

    @Override
    public final ContinuationChain merge(ContinuationChain context) {
        return ContextElementSupport.plus(context, this);
    }

    @Override
    public final KeyedItem createSubscription(CoroutineContextKey key) {
        return ContextElementSupport.get(this, key);
    }

    static {
        // Created in the static initializer, so INSTANCE is set before any member of the class can
        // be used.
        EmptyContext3 instance = new EmptyContext3();
        INSTANCE = instance;
    }
}
