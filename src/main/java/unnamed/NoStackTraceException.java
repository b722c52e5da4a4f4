/*
 * Checked exception type with a private constructor; the static block creates one instance and
 * discards it.
 */
package unnamed;

public final class NoStackTraceException extends Exception {

    static {
        new NoStackTraceException();
    }

    private NoStackTraceException() {
    }
}
