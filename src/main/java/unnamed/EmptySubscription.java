/*
 * A stateless subscription shared by every subscriber that must finish at once with no items.
 */
package unnamed;

public enum EmptySubscription implements ConfigurableSource {
    INSTANCE;

    /**
     * onSubscribe is always delivered before the terminal signal, in both complete and error.
     */
    public static void complete(SubscriptionObserver subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onComplete();
    }

    public static void error(Throwable error, SubscriptionObserver subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onError(error);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int requestFusion(int mode) {
        // Returns 2 for every requested mode.
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void request(long count) {
        // Only validates the count; nothing is ever emitted.
        SubscriptionChecks.validate(count);
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        // Always null, matching isEmpty always being true.
        return null;
    }

    @Override
    public final String toString() {
        return "EmptySubscription";
    }
}
