/*
 * Watches the unique "SyncEvents" work and passes each emitted state to
 * MonthEventsSyncStateCollector. collectLatest drops stale handling when a newer state arrives,
 * and observe suspends while the flow runs.
 */
package com.prilavel.events.presentation.ui.list

import androidx.work.WorkManager
import flow.IndexedFlow
import kotlinx.coroutines.flow.collectLatest

internal class SyncEventsWorkObserver(private val viewModel: MonthEventsViewModel) {

    suspend fun observe() {
        // The name must match the one SyncEventsEnqueuer uses, or no work states ever arrive.
        val workInfosFlow = WorkManager.getInstance(viewModel.myApplication)
            .getWorkInfosForUniqueWorkFlow("SyncEvents")
        IndexedFlow(workInfosFlow, 7)
            .collectLatest(MonthEventsSyncStateCollector(viewModel, null) as suspend (Any?) -> Unit)
    }
}
