/*
 * Holds the event form's screen state: entered fields, chosen options, participants, an optional
 * share link and the confirm button's load state. initialUpdateModel keeps the event as first
 * loaded, for comparison with the current selection, and id decides whether saving adds or
 * updates.
 */
package app.event2

import app.calendar.event.EventContact
import app.calendar.event.DurationOption
import app.calendar.event.EventModel
import app.calendar.event.Recurrence
import app.calendar.event.ReminderOption
import app.calendar.event.ThemeColorOption
import app.date.StructMonth
import app.date.TimeOfDay
import app.state.LoadState

data class AddEventUiState(
    val id: Long?,
    val title: String,
    val startDate: StructMonth,
    val startTime: TimeOfDay,
    val selectedDuration: DurationOption,
    val selectedReminds: List<ReminderOption>,
    val sendSms: Boolean,
    val selectedColor: ThemeColorOption,
    val moreOptionVisibility: Boolean,
    val link: String,
    val description: String,
    val location: String,
    val recurrence: Recurrence,
    val initialUpdateModel: EventModel?,
    val participants: List<EventContact>,
    val shareLink: String?,
    val confirmButtonState: LoadState
) {
    // True when there is no original start, or its date or time differs from the current selection.
    fun isDateTimeChanged(): Boolean =
        with(initialUpdateModel?.start) {
            // The null check short-circuits, so the conversions run only on an existing start; a
            // new event with no initial model always counts as changed.
            this == null || toStructMonth() != startDate || toStructTime() != startTime
        }

    /**
     * A non-null id means an existing event is being edited.
     */
    fun saveMode() =
        if (id != null) SaveMode.UPDATE else SaveMode.ADD
}
