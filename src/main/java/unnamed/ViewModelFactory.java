/*
 * Implements Holder without keeping any state, and both constructor arguments are discarded.
 */
package unnamed;

public final class ViewModelFactory implements Holder {
    public ViewModelFactory(TokenProvider token, TextBody body) {
        // Arguments are not used.
    }
}
