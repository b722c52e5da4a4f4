/*
 * Creates two sinks once at class load and shares them with every caller; ContinuationRunner
 * registers its listeners on secondSink.
 */
package unnamed;

public final class Handlers {
    private Handlers() {
    }

    public static final CallbackHandler firstSink;
    public static final DirectExecutor3 secondSink;

    static {
        firstSink = new CallbackHandler();
        secondSink = new DirectExecutor3();
    }
}
