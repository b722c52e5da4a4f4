/*
 * One long-click class dispatches by kind: 0 goes to the news view holder handler, 1 to the ticket
 * chat file-message handler, and any other kind to the user-message handler. The target's runtime
 * type must match its kind, or the cast throws ClassCastException. The handler's boolean tells
 * Android whether the long click was consumed.
 */
package com.prilavel.news.ui.adapter;

import android.view.View;

import app.support2.UserFileMessage;
import app.support2.UserMessage;

import com.prilavel.ticket.ui.ticket_chat_screen.adapter.TicketChatAdapter;

public final class ViewHolderLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public final Object target;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                return AdapterListNews.ViewHolderDataNews.handleLongClick((AdapterListNews.ViewHolderDataNews) this.target, view);
            case 1:
                return TicketChatAdapter.UserFileMessageViewHolder.handleLongClick((UserFileMessage) this.target, view);
            default:
                return TicketChatAdapter.UserMessageViewHolder.handleLongClick((UserMessage) this.target, view);
        }
    }

    public ViewHolderLongClickListener(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }
}
