/*
 * An unchecked exception whose message quotes a span of input text in brackets, with a little
 * context around it. The factories differ only in the span they pass to buildMessage: one
 * character, from an index to the end, or an explicit range.
 */
package unnamed;

public final class TextPositionException extends RuntimeException {

    private TextPositionException(String message, String text) {
        super(message);
    }

    public static TextPositionException createAtIndex(int start, String message, String text) {
        return new TextPositionException(buildMessage(start, start + 1, message, text), text);
    }

    public static TextPositionException createFromStart(int start, String message, String text) {
        return new TextPositionException(buildMessage(start, -1, message, text), text);
    }

    public static TextPositionException createRangeError(int start, int end, String message, String text) {
        return new TextPositionException(buildMessage(start, end, message, text), text);
    }

    public static TextPositionException createWithMessage(String message, String text) {
        return new TextPositionException(message, text);
    }

    // Marks the range [start, end) of the text in brackets, with up to a few characters of context around it.
    public static String buildMessage(int start, int end, String message, String text) {
        // A negative end means the span runs to the end of the text.
        if (end < 0) {
            end = text.length();
        }
        StringBuilder builder = new StringBuilder(message);
        builder.append(": ");
        // Example: for start 20 the message shows "..." and then characters 15 to 19; for start 8
        // or less it shows everything from index 0.
        if (start > 8) {
            builder.append("...");
            builder.append(text, start - 5, start);
        } else {
            builder.append(text, 0, start);
        }
        builder.append('[');
        builder.append(text.substring(start, end));
        builder.append(']');
        // The trailing context mirrors the leading one: more than eight remaining characters are
        // cut to five plus "...".
        if (text.length() - end > 8) {
            builder.append(text, end, end + 5);
            builder.append("...");
        } else {
            builder.append(text, end, text.length());
        }
        return builder.toString();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Skips stack capture, so these exceptions carry no stack trace.
        return this;
    }
}
