/*
 * Callback that receives a list of search results of type T.
 */
package app.occasion2;

import java.util.List;

public interface SearchResultsCallback<T> {
    void getSearchResults(List<T> results);
}
