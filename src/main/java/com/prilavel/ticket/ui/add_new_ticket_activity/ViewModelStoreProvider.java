/*
 * Returns the receiver's ViewModelStore on each invoke; NewTicketActivity passes one to its view
 * model delegate so the model lives in the activity's store.
 */
package com.prilavel.ticket.ui.add_new_ticket_activity;

import unnamed.Event;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class ViewModelStoreProvider extends Lambda implements Producer {
    public final Event $this_viewModels;

    public ViewModelStoreProvider(Event $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
