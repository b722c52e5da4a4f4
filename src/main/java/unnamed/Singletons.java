/*
 * Holds one DefaultLog and one DefaultSink, created once when the class is initialized and shared
 * by all users.
 */
package unnamed;

public final class Singletons {
    public static final DefaultLog defaultLog;
    public static final DefaultSink defaultSink;
    public static final Singletons instance = new Singletons();

    static {
        defaultLog = new DefaultLog();
        defaultSink = new DefaultSink();
    }

    private Singletons() {
    }
}
