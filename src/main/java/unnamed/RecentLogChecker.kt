/*
 * Reports, on Dispatchers.IO, whether the stored log row for MainApplication2.LOG_KEY is at least
 * MIN_THRESHOLD days old. execute ignores its input and calls checkRecent.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class RecentLogChecker(
    private val provider: FlowSource,
) : CoroutineAction<Unit, Boolean>(Dispatchers.IO) {

    override suspend fun execute(input: Unit): Boolean = checkRecent()

    suspend fun checkRecent(): Boolean {
        val logKey = MainApplication2.LOG_KEY
        // When no row exists for the key, the result is false.
        val item: AppLogRow =
            performSuspending(
                ((provider as FlowSourceImpl).dao as AppLogDaoImpl).database,
                true,
                false,
                KeyedQueryBlocks(logKey, 13)
            )
                ?: return false

        val now = Epoch.now()
        val start = Epoch(millis = item.createdAt)

        val interval = Epoch(millis = now.millis - start.millis)

        // The elapsed milliseconds are converted to days. For example, a row created 2 days ago
        // gives 172,800,000 ms, which is 2 days, below 30, so the result is false.
        val time = interval.millis / 86400000L
        return time >= MIN_THRESHOLD
    }

    companion object {
        const val MIN_THRESHOLD = 30L
    }
}
