/*
 * Holds a Delegate under the DelegateProvider type.
 */
package unnamed;

public class DelegatingWrapper implements DelegateProvider {
    public final Delegate delegate;

    public DelegatingWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
