package unnamed;

/**
 * The listener an AghsatAdapter is built with: the installment list screen (AghsatListFragment).
 * The adapter's row click and delete confirmation reach that screen through it.
 */
public interface AghsatCallbacks {
}
