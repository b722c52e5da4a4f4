/*
 * Holds a TokenProvider in a final field; instances come only from the static factory of.
 */
package unnamed;

public final class TkBinding implements Binding {
    public final TokenProvider source;

    private TkBinding(final TokenProvider token) {
        this.source = token;
    }

    public static TkBinding of(final TokenProvider token) {
        return new TkBinding(token);
    }
}
