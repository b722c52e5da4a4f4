/*
 * Immutable value holding a code, a count and a message; the constructor takes them as code,
 * count, message.
 */
package app.model.value;

public final class CodedLabel {
    public final int code;
    public final String message;
    public final int count;

    public CodedLabel(int code, int count, String message) {
        this.count = count;
        this.code = code;
        this.message = message;
    }
}
