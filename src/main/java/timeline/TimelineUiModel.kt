/*
 * Holds one timeline row for display: identifiers, title and time text, check state, color and
 * icon resources, event type and time state.
 */
package timeline

import app.calendar.model2.EventType
import app.timeperiod.EventTimeState

data class TimelineUiModel(
    var id: Long,
    var eventId: Long,
    var title: String,
    var time: String,
    var isCheckable: Boolean,
    var isChecked: Boolean,
    var colorRes: Int,
    var iconId: Int,
    var type: EventType,
    var eventTimeState: EventTimeState,
)
