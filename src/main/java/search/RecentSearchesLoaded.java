package search;

/**
 * Carries no data, so one shared INSTANCE serves every dispatch.
 */
public final class RecentSearchesLoaded extends SearchAction {
    public static final RecentSearchesLoaded INSTANCE = new RecentSearchesLoaded();
}
