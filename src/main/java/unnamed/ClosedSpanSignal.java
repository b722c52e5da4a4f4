/*
 * Offers one shared Runnable whose run always throws IllegalStateException, so any call to it
 * fails at once.
 */
package unnamed;

public final class ClosedSpanSignal
implements Runnable {
    public static final ClosedSpanSignal instance = new ClosedSpanSignal();

    private ClosedSpanSignal() {
    }

    @Override
    public final void run() {
        String message = "Span was closed by an invalid call to SpanEndSignal.run()";
        IllegalStateException illegalStateException = new IllegalStateException(message);
        throw illegalStateException;
    }
}
