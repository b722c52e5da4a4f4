/*
 * Inserts a range request into the Room database through RangeInsertQuery. Any exception is
 * printed and then rethrown.
 */
package unnamed

import androidx.room.util.performSuspending

internal class RemoteFetcher(
    private val reader: LengthSource,
    serverCardLoader: ServerCardLoader,
) {
    /**
     * Read once at construction, so a later config change does not affect this instance.
     */
    private val enabled: Boolean = serverCardLoader.config().enabled

    suspend fun fetch(request: RangeRequest) {
        try {
            if (!enabled) return
            // A request id of -1 is skipped along with a disabled config.
            if (request.id == -1L) return
            val dao = (reader as ItemMapper<*>).dao as RangeDaoImpl
            performSuspending(
                dao.database,
                false,
                true,
                RangeInsertQuery(dao, request.key, request.name, request.values, request.id),
            )
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }
}
