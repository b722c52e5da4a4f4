package search;

/**
 * Clears the search query (the search box's clear button, or a box left empty). Holds no state,
 * so the single INSTANCE is shared by every use.
 */
public final class ClearSearchQuery extends SearchAction {
    public static final ClearSearchQuery INSTANCE = new ClearSearchQuery();
}
