/*
 * Enqueues a one-off event sync, then follows that job's status, passing each update to a
 * SyncStateCollector that holds the refresh and loading flags.
 */
package unnamed

class SyncInitializer(
    private val viewModel: EventsViewModel,
    private val forceRefresh: Boolean,
    private val showLoading: Boolean,
) {
    suspend fun runSync() {
        EventSyncScheduler.enqueueSyncWork(viewModel.application)
        val flow = EventSyncScheduler.getSyncWorkFlow(viewModel.application)
        flow.collect(SyncStateCollector(forceRefresh, viewModel, showLoading))
    }
}
