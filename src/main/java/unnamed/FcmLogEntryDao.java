/*
 * The DAO that ApplicationDatabase.getFcmLogDao hands out (the SearchSessions table); Room's implementation is SearchHistoryDao, built by
 * ApplicationDatabase_Impl. Its callers reach the statements through that implementation, so the
 * type declares none.
 */
package unnamed;

public interface FcmLogEntryDao {
}
