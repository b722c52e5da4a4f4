package search;

/**
 * Deletes every recent search (the confirmed delete-recent dialog). Carries no data, so one shared
 * INSTANCE serves every dispatch.
 */
public final class ClearRecentSearches extends SearchAction {
    public static final ClearRecentSearches INSTANCE = new ClearRecentSearches();
}
