/*
 * Singleton sink that ignores every emitted value and reports the shared EmptyContext as its
 * disposable.
 */
package unnamed;

public final class NoOpObserver implements SubscriberSink
{
    public static final NoOpObserver INSTANCE;
    public static final EmptyContext context;

    static {
        INSTANCE = new NoOpObserver();
        context = EmptyContext.INSTANCE;
    }

    /**
     * A private constructor keeps INSTANCE the only instance.
     */
    private NoOpObserver() {
    }

    @Override
    public final void emit(final Object o) {
    }

    @Override
    public final ContinuationChain getDisposable() {
        return NoOpObserver.context;
    }
}
