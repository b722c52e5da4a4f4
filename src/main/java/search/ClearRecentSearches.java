package search;

/**
 * Holds no state, so the single INSTANCE is shared by every use.
 */
public final class ClearRecentSearches extends SearchAction {
    public static final ClearRecentSearches INSTANCE = new ClearRecentSearches();
}
