/*
 * Contract for handling a Throwable, with one shared default instance, a DefaultThrowableHandler,
 * built once when the interface is initialized.
 */
package unnamed;

public interface ThrowableHandler {
    public static final DefaultThrowableHandler defaultInstance = createDefaultInstance();

    static DefaultThrowableHandler createDefaultInstance() {
        new NoOpThrowableHandler();
        DefaultThrowableHandler handler = new DefaultThrowableHandler();
        new LoggingThrowableHandler();
        return handler;
    }

    public void handle(Throwable cause);
}
