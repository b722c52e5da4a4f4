/*
 * Shows news notifications using the news updater's context.
 */
package unnamed

class FlowCollectRunner(private val holder: NewsUpdater)
{
    suspend fun collect()
    {
        NewsNotifier(holder.context).showNewsNotifications()
    }
}
