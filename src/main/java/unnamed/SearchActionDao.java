/*
 * The DAO that ApplicationDatabase.getSearchActionDao hands out (the SearchResults table); Room's implementation is SearchResultsDao, built by
 * ApplicationDatabase_Impl. Its callers reach the statements through that implementation, so the
 * type declares none.
 */
package unnamed;

public interface SearchActionDao {
}
