/*
 * On the IO dispatcher, derives a delay from the client's stored base URL and runs a database
 * block with it.
 */
package unnamed

import app.usecase.SuspendUseCase

import kotlinx.coroutines.Dispatchers

class DelayedTask3(
    val client: ServiceFactory2,
    val settings: SettingsStore,
    val delayCalculator: ClockConverter
) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Unit) = awaitDelay()
    
    suspend fun awaitDelay() {
        val baseUrl = settings.client.baseUrl
        val delayTime = delayCalculator.delayFor(baseUrl)
        // Runs CutoffBlock on the client DAO's database with the computed delay.
        runDatabaseWork(client.dao.db, false, true, CutoffBlock(delayTime, 4))
    }
}
