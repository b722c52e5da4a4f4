/*
 * One click listener class serves three ticket chat buttons, chosen by action: 0 attaches, 1
 * removes the attachment, and any other value submits. Each calls the fragment's static handler
 * with the fragment and the clicked view.
 */
package app.ticket.chat;

import android.view.View;

import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatFragment;

public final class TicketChatClickListener implements View.OnClickListener {
    public final int action;
    public final TicketChatFragment fragment;

    public TicketChatClickListener(TicketChatFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                TicketChatFragment.onAttachClick(fragment, view);
                break;
            case 1:
                TicketChatFragment.onRemoveAttachClick(fragment, view);
                break;
            default:
                TicketChatFragment.onSubmitClick(fragment, view);
                break;

        }
    }
}
