package unnamed;

/**
 * A {@link LogBridge} provider that does nothing.
 */
public final class NoOpProvider2 extends LogBridge {

    /**
     * The shared instance.
     */
    public static final NoOpProvider2 INSTANCE = new NoOpProvider2();

    public NoOpProvider2() {
        new NoOpLogSink(null);
    }

    @Override
    public final String toString() {
        return "No-op Provider";
    }
}
