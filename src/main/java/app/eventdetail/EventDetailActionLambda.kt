/*
 * Runs one of four fragment actions, chosen by a type code fixed at construction, and casts the
 * untyped argument to the type that action needs; an argument of the wrong type throws
 * ClassCastException.
 */
package app.eventdetail

import com.prilavel.events.presentation.ui.details.EventDetailFragment
import app.calendar.event.ReminderOption
import app.calendar.event.ParticipantModel
import app.event.EventParticipationData

class EventDetailActionLambda(
    private val type: Int,
    private val fragment: EventDetailFragment
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? =
        when (type) {
            0 -> {
                p1 as ReminderOption
                // Type 0 returns the reminder title as text.
                p1.title.resolve(fragment.requireContext())
            }
            1 -> fragment.handleParticipationMessageClick((p1 as ParticipantModel))
            2 -> {
                p1 as EventParticipationData
                // A null participation message is sent as an empty description.
                fragment.viewModel.sendParticipateStatus(
                    status = p1.participateStatus,
                    description = p1.participationMessage ?: ""
                )
            }
            else -> fragment.viewModel.deleteEvent(p1 as Boolean)
        }
}
