/*
 * Emits one list per invoke, with one row per note in repository order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Fetches the notes for the day starting at startMillis and emits them as a list of EventRow to the given FlowCollector.
class DailyEventsCoroutine(private val source: EventSource, private val startMillis: Long) {
    suspend fun invoke(collector: FlowCollector<List<EventRow>>) {
        val repo = source.repository as EventReminderRepository
        // The end is start plus one day minus 1 ms, so a start of 0 covers 0..86,399,999.
        val list = repo.getNotesInRange(startMillis, startMillis + 86_399_999L)
        val out = list.map { n ->
            EventRow(source = UiText.StringUiText(n.text!!), clock = n.clock, timer = n.timer)
        }
        collector.emit(out)
    }
}
