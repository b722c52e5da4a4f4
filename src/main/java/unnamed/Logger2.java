/*
 * The shared null-check failure of the generated code (view bindings, Dagger/Hilt factories,
 * AutoValue builders): every method throws a NullPointerException carrying the given message.
 * The call sites are decompiled `throw new NullPointerException(...)` statements; the statement
 * after each call (`throw null`, `return null`) is never reached.
 */
package unnamed;

public final class Logger2 {

    private Logger2() {
    }

    public static void error(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void log(String message) {
        throw new NullPointerException(message);
    }

    public static void logError(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void reportError(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissing(String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissingView(String message) {
        throw new NullPointerException(message);
    }

    public static void nullValueError(String message) {
        throw new NullPointerException(message);
    }

    public static void getLogger(String message) {
        throw new NullPointerException(message);
    }
}
