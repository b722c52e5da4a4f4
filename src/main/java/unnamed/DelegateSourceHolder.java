/*
 * Exposes a delegate, fixed at construction, through the DelegateSource type.
 */
package unnamed;

public class DelegateSourceHolder implements DelegateSource {
    public final Delegate delegate;

    public DelegateSourceHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
