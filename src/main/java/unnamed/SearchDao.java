/*
 * The DAO that ApplicationDatabase.getSearchDao hands out; Room's implementation is SearchDaoImpl, built by
 * ApplicationDatabase_Impl. Its callers reach the statements through that implementation, so the
 * type declares none.
 */
package unnamed;

public interface SearchDao {
}
