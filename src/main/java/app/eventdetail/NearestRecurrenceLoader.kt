/*
 * Observes the nearest recurrence for the date and month filter, and feeds each emission to one
 * shared refresher. collectLatest cancels an unfinished refresh, such as its sync poll, when a
 * newer value arrives.
 */
package app.eventdetail

import com.prilavel.events.presentation.ui.details.EventDetailViewModel
import app.date.StructMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Load nearest recurrence
 */
class NearestRecurrenceLoader(
    private val viewModel: EventDetailViewModel,
    private val dateMillis: Long,
    private val filter: StructMonth?,
) {
    suspend operator fun invoke(scope:  CoroutineScope) {
        val flow = viewModel.getNearestEventRecurrenceForDateUseCase.observe(
            dateMillis to filter
        )

        val refresher = EventDetailRefresher(scope, viewModel)
        flow.collectLatest { refresher(it) }
    }
}
