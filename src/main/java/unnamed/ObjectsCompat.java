/*
 * Static helpers for null-safe equality, overflow-free three-way comparisons of ints and longs,
 * and throwing runtime exceptions. throwUninitialized builds its message, then passes the
 * exception to trimStackTrace so that the trace no longer shows this class's own frames.
 */
package unnamed;

import java.util.Arrays;

/**
 * Static helpers for null-safe equality, three-way comparisons and runtime checks.
 */
public class ObjectsCompat {

    private ObjectsCompat() {}

    /** Null-safe equality check. */
    public static boolean areEqual(Object a, Object b) {
        // A null first argument equals only a null second one; otherwise a's equals method
        // decides, so the result can differ when the arguments are swapped.
        return a == null ? b == null : a.equals(b);
    }

    /** Three-way comparison of two ints. */
    public static int compareInts(int a, int b) {
        // Returns exactly -1, 0 or 1 rather than a difference, so it cannot overflow:
        // compareInts(Integer.MIN_VALUE, 1) gives -1, where subtraction would wrap to a positive
        // value.
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /** Three-way comparison of two longs. */
    public static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Marker for Kotlin reified-only inline functions called in Java:
     * the real body exists only at the Kotlin call site, so reaching this is a programming error.
     */
    public static void throwReifiedOnly() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be " +
                "inlined at compilation time, not called directly.");
    }

    /** Drops stack elements up to and including the last one matching className. */
    public static void trimStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stack = exception.getStackTrace();
        int size = stack.length;
        int start = -1;
        // The loop never stops early, so start ends at the last matching frame: with matches at
        // indexes 0 and 2 of five frames, only frames 3 and 4 are kept.
        for (int index = 0; index < size; ++index) {
            if (className.equals(stack[index].getClassName())) {
                start = index;
            }
        }
        // When nothing matches, start stays -1, so the copy begins at 0 and the whole trace is
        // kept.
        exception.setStackTrace(Arrays.copyOfRange(stack, start + 1, size));
    }

    /** Throws for a lateinit property that is read before it was set. */
    public static void throwUninitialized(String propertyName) {
        RuntimeException exception = new SplashException(
                CommonUtils.concatThree("lateinit property ", propertyName, " has not been initialized"));
        ObjectsCompat.trimStackTrace(exception, ObjectsCompat.class.getName());
        throw exception;
    }
}
