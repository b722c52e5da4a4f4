/*
 * The shared failure of the decompiled library and generated code: each method throws the
 * exception that the original `throw` statement raised (the statement after each call, `throw
 * null` or `return`, is never reached). Named argument and state failures throw
 * IllegalArgumentException and IllegalStateException; the plain message forms throw
 * IllegalStateException, as Kotlin's error() does; the Throwable forms rethrow it, wrapped when
 * it is checked.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class Logger3 {

    private Logger3() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(Throwable cause) {
        throw unchecked(cause);
    }

    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(Throwable cause) {
        throw unchecked(cause);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(Throwable cause) {
        throw unchecked(cause);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportException(Throwable cause) {
        throw unchecked(cause);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void warning(String message) {
        throw new IllegalStateException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    private static RuntimeException unchecked(Throwable cause) {
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new RuntimeException(cause);
    }
}
