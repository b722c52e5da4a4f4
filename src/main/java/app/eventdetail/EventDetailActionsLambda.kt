/*
 * Sends the view model one event action, picked by a type code and built from fields of the
 * recurrence detail captured at construction.
 */
package app.eventdetail

import app.event.AddParticipants
import app.event.DeleteEvent
import app.event.DeleteParticipants
import app.event.EditEvent
import app.event.EventRecurrenceDetail
import app.event.Share
import com.prilavel.events.presentation.ui.details.EventDetailViewModel

class EventDetailActionsLambda(
    private val viewModel: EventDetailViewModel,
    private val state: EventRecurrenceDetail,
    private val type: Int
) : () -> Unit {
    override operator fun invoke() =
        viewModel.sendAction(
            action = when(type) {
                // Codes 0 to 3 map to add participants, delete, delete participants and edit; any
                // other code shares.
                0 -> AddParticipants(state.id, state.startDate)
                1 -> DeleteEvent(state)
                2 -> DeleteParticipants(state.id, state.startDate)
                3 -> EditEvent(state.id, state.startDate)
                else -> Share(state.title, state.shareLink)
            }
        )
}
