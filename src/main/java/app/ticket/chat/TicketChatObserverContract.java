/*
 * Empty interface with no members, so implementing it adds no obligations.
 */
package app.ticket.chat;

public interface TicketChatObserverContract {
}
