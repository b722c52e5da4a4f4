/*
 * Runs the analytics use case for the current clock time and feeds the resulting status list flow
 * into the owner.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class TimedRefreshCoroutine(private val owner: ScreenViewModel)
{
    suspend fun refresh()
    {
        val currentTime = Epoch.clock.now().millis
        val z = owner.analytics.execute(currentTime)
        if (z is UseCaseResult.Success<*>)
        {
            @Suppress("UNCHECKED_CAST")
            val data = z.data as Flow<List<StatusItem>>
            // The flag is cleared before collecting, because collect suspends until the flow
            // completes; the error branch clears it too.
            owner.updateLoadingFlag(false)
            data.collect(ListStateCollector(owner))
        }
        if (z is UseCaseResult.Error)
            owner.updateLoadingFlag(false)
    }
}
