/*
 * Applies a picked position to the ticket view model, then shows the picked item's name in the
 * matching field. Both branches run the same steps, on separate subject or type state.
 */
package app.ticket

import com.prilavel.ticket.data.model.TicketTypeModel
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity

/**
 * Handles a picked list position: [kind] == 0 selects the ticket subject,
 * any other value selects the ticket type.
 */
class TicketTypeSelectedListener(
    private val activity: NewTicketActivity,
    private val ticketTypes: List<TicketTypeModel>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(index: Any?) {
        // The position arrives untyped and must be a Number; it also indexes ticketTypes, so it
        // must lie within that list's bounds.
        val position = (index as Number).toInt()
        if (kind == 0) {
            activity.viewModel.setCurrentSelectedSubject(position)
            val ticketTypeModel = ticketTypes[position]
            activity.viewModel.setSubjectPosition(position)
            activity.viewModel.setSelectedSubjectId(ticketTypeModel.id)
            activity.binding.etSubject.setText(ticketTypeModel.name)
        } else {
            activity.viewModel.setCurrentSelectedType(position)
            val ticketTypeModel = ticketTypes[position]
            activity.viewModel.setTypePosition(position)
            activity.viewModel.setSelectedTypeId(ticketTypeModel.id)
            activity.binding.etTicketType.setText(ticketTypeModel.name)
        }
    }
}
