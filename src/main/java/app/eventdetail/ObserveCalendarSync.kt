/*
 * Queues a one-time sync, then collects the scheduler's sync-work flow with a collector built from
 * the callback and the number 7.
 */
package app.eventdetail

import app.activitylog.MultiActionCollector
import com.prilavel.events.presentation.ui.details.EventDetailViewModel
import kotlinx.coroutines.CoroutineScope
import sync.events.SyncEventScheduler

/**
 * get Calendar sync status
 */
class ObserveCalendarSync(
    private val viewModel: EventDetailViewModel,
    private val callback: () -> Unit,
){
    suspend operator fun invoke(scope: CoroutineScope) {
        SyncEventScheduler.enqueueOneTimeSync(viewModel.myApplication)

        val workFlow = SyncEventScheduler.observeSyncWork(viewModel.myApplication)

        // collect suspends for as long as the work flow keeps emitting.
        workFlow.collect(MultiActionCollector(callback, 7))
    }
}
