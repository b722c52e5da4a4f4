/*
 * Routes a click on a user's file message in the ticket chat to one of two static handlers in
 * TicketChatAdapter.UserFileMessageViewHolder. The handler is chosen by the constructor that built
 * the listener, and the adapter, message and clicked view are passed straight through.
 */
package com.prilavel.ticket.ui.ticket_chat_screen.adapter;

import com.prilavel.ticket.ui.ticket_chat_screen.adapter.TicketChatAdapter;

import android.view.View;

import app.support2.UserFileMessage;

public final class UserFileClickListener implements View.OnClickListener {
    // 0 handles a retry click, any other value an image click.
    public final int clickType;
    public final TicketChatAdapter chatAdapter;
    public final UserFileMessage message;

    /**
     * Adapter first, then message, selects clickType 1, which is the image-click path.
     */
    public UserFileClickListener(TicketChatAdapter chatAdapter, UserFileMessage message) {
        this.clickType = 1;
        this.chatAdapter = chatAdapter;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                TicketChatAdapter.UserFileMessageViewHolder.handleRetryClick(chatAdapter, message, v);
                return;
            default:
                TicketChatAdapter.UserFileMessageViewHolder.handleImageClick(chatAdapter, message, v);
                return;
        }
    }

    /**
     * Message first, then adapter, selects clickType 0, the retry path. The two constructors
     * differ only in argument order, so swapping the arguments changes which handler runs.
     */
    public UserFileClickListener(UserFileMessage message, TicketChatAdapter chatAdapter) {
        this.clickType = 0;
        this.message = message;
        this.chatAdapter = chatAdapter;
    }
}
