/*
 * Each guard returns silently when its condition holds and otherwise hands off to an error helper
 * with the given message or text.
 */
package unnamed;

/**
 * Collection of method contracts for ensuring conditions hold.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Note the argument order: the message comes first and the condition second.
     */
    public static void checkTrue(String message, boolean condition) {
        if (condition) {
            return;
        }
        Logger3.argumentError(message);
    }

    public static void checkNonNegative(int size) {
        // Zero passes; only a negative size reaches OptionsCreator.negativeSizeError.
        if (size >= 0) {
            return;
        }
        OptionsCreator.negativeSizeError();
    }

    public static void checkNotNull(Object reference, String text) {
        if (reference != null) {
            return;
        }
        Logger2.nullValueError(text);
    }
}
