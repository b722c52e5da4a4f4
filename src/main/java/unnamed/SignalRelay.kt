/*
 * Runs on the IO dispatcher and passes each log row to the source, cast to ItemSyncer, for
 * syncing.
 */
package unnamed

import app.usecase.SuspendUseCase

import kotlinx.coroutines.Dispatchers

class SignalRelay(val source: FlowSource) : SuspendUseCase<AppLogRow, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: AppLogRow) {
        relay(params)
    }

    suspend fun relay(row: AppLogRow) {
        (source as ItemSyncer).sync(row)
    }
}
