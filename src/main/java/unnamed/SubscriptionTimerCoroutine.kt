/*
 * Turns a subscriber count into sharing commands for a shared flow.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class SubscriptionTimerCoroutine(
    private val session: FlowCollector<SharingCommand>,
    private val subscriptionCount: Int,
    private val sharingConfig: SharingConfig
)
{
    /**
     * With subscribers it emits START at once. With none it waits stopTimeoutMillis; if
     * replayExpirationMillis is positive it stops and waits that long, then resets the replay
     * cache. Example: 5000 and 0 give one five-second wait, then STOP_AND_RESET_REPLAY_CACHE.
     */
    suspend fun manageSubscription()
    {
        if (subscriptionCount > 0)
            session.emit(SharingCommand.START)
        else
        {
            delay(sharingConfig.stopTimeoutMillis)
            if (sharingConfig.replayExpirationMillis > 0)
            {
                session.emit(SharingCommand.STOP)
                delay(sharingConfig.replayExpirationMillis)
            }
            session.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
