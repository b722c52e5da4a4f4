/*
 * Wraps a ContinuationChain together with a Throwable. Every chain operation goes straight to the
 * delegate, whose results are returned unchanged. The exception is only stored alongside, so this
 * wrapper behaves like the delegate but can be told apart by its type and exception field.
 */
package unnamed;

public final class ExceptionContextWrapper implements ContinuationChain {
    public final ContinuationChain delegate;
    public final Throwable exception;

    @Override
    public final KeyedItem createSubscription(CoroutineContextKey accessFactory) {
        KeyedItem handle = delegate.createSubscription(accessFactory);
        return handle;
    }

    @Override
    public final Object invoke(Object action, TwoArgFunction transform) {
        Object suspendResult = delegate.invoke(action, transform);
        return suspendResult;
    }

    @Override
    public final ContinuationChain then(CoroutineContextKey key) {
        ContinuationChain query = delegate.then(key);
        return query;
    }

    @Override
    public final ContinuationChain merge(ContinuationChain other) {
        ContinuationChain query = delegate.merge(other);
        return query;
    }

    public ExceptionContextWrapper(Throwable exception, ContinuationChain delegate) {
        this.delegate = delegate;
        this.exception = exception;
    }
}
