/*
 * The DAO that ApplicationDatabase.getSearchActionDao hands out (the SearchResults table); Room's implementation is SearchResultsDao, built by
 * ApplicationDatabase_Impl: the search results the app keeps on the device (the server's offline list),
 * which the search results repository reads, replaces and clears.
 */
package unnamed;

import java.util.List;

public interface SearchActionDao {
    /** Every stored search result (each entity's cachedHash holds its row Id). */
    List<SearchResultEntity> getAll();

    void insertAll(List<SearchResultEntity> entities);

    void deleteAll();
}
