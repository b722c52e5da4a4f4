/*
 * The DAO that ApplicationDatabase.getFcmLogDao hands out (the SearchSessions table); Room's implementation is SearchHistoryDao, built by
 * ApplicationDatabase_Impl: the search sessions, with their queries and the results opened from them,
 * which the search sessions repository reads, stamps and clears.
 */
package unnamed;

import app.search.log.SearchLogModel;
import app.search.model3.SearchSessionEntity;
import java.util.List;

public interface FcmLogEntryDao {
    /** Every stored session (each entity's rowId holds its Id). */
    List<SearchSessionEntity> getAll();

    /** Inserts the session and returns its new row Id. */
    long insert(SearchSessionEntity session);

    void updateEndTime(long endTime, long id);

    /** Deletes the sessions started at or before the cutoff (their queries and actions go with them). */
    void deleteOlderThan(long cutoff);

    /** Every session but the one with the given id, each with its queries and their actions. */
    List<SearchLogModel> getLogsExcept(long id);

    /** Every session, each with its queries and their actions. */
    List<SearchLogModel> getAllLogs();

    /** Deletes every session but the one with the given id. */
    void deleteAllExcept(long id);

    void deleteAll();
}
