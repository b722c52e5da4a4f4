/*
 * One long-click listener type serves sound rows and two kinds of ticket-chat message rows, with
 * the action code choosing both the handler and how target and item are cast. The handler's
 * boolean result is returned unchanged, so it decides whether the long click is consumed.
 */
package com.prilavel.setting.ui.fragment.selectSound.adapter;

import android.view.View;
import android.widget.TextView;

import app.support2.SupportFileMessage;
import app.support2.SupportMessage;

import com.prilavel.ticket.ui.ticket_chat_screen.adapter.TicketChatAdapter;

// Shared long-click listener; action selects which view holder handles it.
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final Object target;
    public final Object item;

    public ItemLongClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Target and item must match the action: an adapter and view holder for 0, a TextView and
        // file message for 1, a TextView and plain message otherwise; a mismatch throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                return SoundAdapter.SoundViewHolder.onLongClickItem((SoundAdapter) this.target, (SoundAdapter.SoundViewHolder) this.item, view);
            case 1:
                return TicketChatAdapter.SupportFileMessageViewHolder.handleLongClick((TextView) this.target, (SupportFileMessage) this.item, view);
            default:
                return TicketChatAdapter.SupportMessageViewHolder.handleLongClick((TextView) this.target, (SupportMessage) this.item, view);
        }
    }
}
