/*
 * Static helpers that always throw. throwUnsupported is the exhaustive when's fallback (Kotlin's
 * NoWhenBranchMatchedException); the others throw the JDK's exceptions with the caller's text.
 */
package unnamed;

import io.jsonwebtoken.security.InvalidKeyException;
import kotlin.NoWhenBranchMatchedException;

public final class ThrowHelper {
    private ThrowHelper() {
    }

    /**
     * The static helpers from here on are declared void but always throw, so callers can rely on
     * execution stopping at the call.
     */
    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The message is the caller's text, then " at path ", then the object. A builder holding "bad
     * value" and a path of a.b give "bad value at path a.b".
     */
    public static void throwFieldPathError(Object path, StringBuilder message) {
        message.append(" at path ");
        message.append(path);
        throw new IllegalStateException(message.toString());
    }

    public static void throwFormattedIllegalArgument(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void throwIllegalArgument(Object first, Object second, String prefix) {
        // Joins prefix, first and second with no separator. For example, "size: ", 3 and "/2" give "size:
        // 3/2".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateWithValue(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The index is appended to the caller's own builder, so that builder is changed before the
     * exception is thrown.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder sb) {
        sb.append(index);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * InvalidKeyException here is the imported JJWT security type, not the JDK one.
     */
    public static void throwInvalidKey(String message) {
        throw new InvalidKeyException(message);
    }

    /**
     * Thrown without a message, unlike throwUnsupportedMessage.
     */
    public static void throwUnsupported() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnsupportedMessage(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /** A binding's "Missing required view" failure, a NullPointerException as in ViewBinding. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** A change to a message that is no longer mutable. */
    public static void fail() {
        throwUnsupportedOperation();
    }

    public static void failCast() {
        throwClassCast();
    }
}
