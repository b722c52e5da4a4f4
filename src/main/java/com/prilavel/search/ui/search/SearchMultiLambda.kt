/*
 * A single Function1 whose body is chosen by kind. Kind 0 searches the fragment by a trimmed term,
 * kind 1 sets an entry as the chat view model's new messages, and any other kind builds a
 * reminder. target and extra are cast per case, so they must match kind or a ClassCastException is
 * thrown.
 */
package com.prilavel.search.ui.search

import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatViewModel
import app.date.Epoch
import app.calendar.event.EventRecurrenceModel
import app.calendar.event.EventReminder
import app.calendar.event.ReminderOption
import app.support2.TimedEntry

/*
Shared lambda body; kind selects the search-by-uri, ticket chat or reminder case.
 */
class SearchMultiLambda(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            // p1 is ignored in cases 0 and 1; only the reminder case reads it.
            0 -> {
                val searchedTerm = extra as String
                (target as SearchFragment).searchByUri(searchedTerm.trim().toString())
                // Cases 0 and 1 return Unit and the reminder case returns an EventReminder, which
                // is why the return type is Any.
                Unit
            }
            1 -> {
                val state = extra as TimedEntry
                (target as TicketChatViewModel)._newMessages.value = state
                Unit
            }
            else ->{
                val remind = p1 as ReminderOption
                // The reminder date comes from applying minusUnit with the chosen option's offset
                // to the epoch passed as extra.
                val epoch = (extra as Epoch).minusUnit( remind.offset)
                val event = target as EventRecurrenceModel
                EventReminder(event = event, date = epoch)
            }
        }
    }
}
