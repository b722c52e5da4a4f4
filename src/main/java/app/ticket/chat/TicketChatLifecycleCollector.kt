/*
 * Runs TicketChatSetupAction whenever the fragment is at least CREATED, cancelling it below that
 * state.
 */
package app.ticket.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatFragment

suspend fun TicketChatLifecycleCollector(fragment: TicketChatFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED, TicketChatSetupAction(fragment))
}
