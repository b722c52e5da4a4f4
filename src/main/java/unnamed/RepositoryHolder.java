/*
 * Holds a reference to a search fragment for the Holder interface.
 */
package unnamed;

public final class RepositoryHolder implements Holder {
    public final SearchFragment repository;

    public RepositoryHolder(SearchFragment searchFragment) {
        this.repository = searchFragment;
    }
}
