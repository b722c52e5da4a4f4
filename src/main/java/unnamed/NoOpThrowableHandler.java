/*
 * ThrowableHandler that ignores every throwable it receives.
 */
package unnamed;

public class NoOpThrowableHandler implements ThrowableHandler {

    @Override
    public final void handle(final Throwable throwable) {
    }
}
