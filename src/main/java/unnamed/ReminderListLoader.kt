/*
 * Builds the reminder items for one calendar day and emits them once to the given collector.
 */
package unnamed

import app.location3.AppSettings

import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects

class ReminderListLoader(
    private val holder: ItemFetcherHolder,
    private val date: CalendarDay
) {

    /**
     * Emits the calendar events of [date] as reminder items,
     * or an empty list when calendar sync is off.
     */
    suspend fun load(collector: FlowCollector<Any?>) {
        val list = if (AppSettings.getInstance(holder.context).isSyncCalendar) {
            val events = holder.eventHelper.value
                .getEvents(date, true)
                .map {
                    // Combines each event's hour and minute with date into epoch millis.
                    val eventTimeMills = holder.dateConverter.toMillis(
                        date, EventTime(it.hour, it.minute)
                    )
                    // Objects.requireNonNull throws NullPointerException on an untitled event,
                    // which aborts the whole load.
                    ReminderItem(
                        label = UiText.StringUiText(Objects.requireNonNull(it.title)),
                        time = eventTimeMills,
                        isEvent = it.isEvent,
                    )
                }
            events
        } else {
            emptyList()
        }
        collector.emit(list)
    }
}
