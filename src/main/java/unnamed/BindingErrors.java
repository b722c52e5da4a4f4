/*
 * The failure of a view binding's bind(): a required view is missing from the inflated layout.
 */
package unnamed;

public final class BindingErrors {
    private BindingErrors() {
    }

    /** Throws the NullPointerException that a generated binding throws for a missing view. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
