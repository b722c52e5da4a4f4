/*
 * When the timer is enabled, records the start time and runs a read-write database block with it
 * and the timeout.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class TimeoutWaiter(
    private val scheduler: ContextDataSource,
    loader: ServerCardLoader
) : UseCase<Long, Unit>(Dispatchers.IO) {

    /**
     * Read once at construction, so later settings changes are not seen.
     */
    private val timerEnabled = loader.settings().timerEnabled

    override suspend fun perform(timeoutMs: Long) {
        try {
            // A timeout of -1 skips the database write.
            if (timerEnabled && timeoutMs != -1L) {
                val start = System.currentTimeMillis()
                // read-write, inside a transaction
                runDatabaseCall(scheduler.dao.database, false, true, DbStatementBlock(start, timeoutMs, 2))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }
}
