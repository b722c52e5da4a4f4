/*
 * Exposes a delegate, fixed at construction, through the DelegateSource type.
 */
package unnamed;

public class DelegateHolder implements DelegateSource {
    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
