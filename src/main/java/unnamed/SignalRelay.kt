/*
 * Runs on the IO dispatcher and passes each log row to the source, cast to ItemSyncer, for
 * syncing.
 */
package unnamed

import player.UseCase

import kotlinx.coroutines.Dispatchers

class SignalRelay(val source: FlowSource) : UseCase<AppLogRow, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: AppLogRow) {
        relay(params)
    }

    suspend fun relay(row: AppLogRow) {
        (source as ItemSyncer).sync(row)
    }
}
