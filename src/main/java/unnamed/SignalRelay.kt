/*
 * Runs on the IO dispatcher and passes each log row to the source, cast to ItemSyncer, for
 * syncing.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class SignalRelay(val source: FlowSource) : CoroutineAction<AppLogRow, Unit>(Dispatchers.IO) {

    override suspend fun doWork(params: AppLogRow) {
        relay(params)
    }

    suspend fun relay(row: AppLogRow) {
        (source as ItemSyncer).sync(row)
    }
}
