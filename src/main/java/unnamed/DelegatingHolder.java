/*
 * Holds one DelegateSource in a public final field set at construction.
 */
package unnamed;

public final class DelegatingHolder implements SourceHolder {
    public final DelegateSource delegate;

    public DelegatingHolder(DelegateSource delegate) {
        this.delegate = delegate;
    }
}
