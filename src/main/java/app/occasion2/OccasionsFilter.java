/*
 * Holds a search-results listener and a mutable results list that starts as null.
 */
package app.occasion2;

import java.util.List;

public final class OccasionsFilter {
    public final SearchResultsCallback listener;
    public List results;

    public OccasionsFilter(SearchResultsCallback listener) {
        this.listener = listener;
    }

}
