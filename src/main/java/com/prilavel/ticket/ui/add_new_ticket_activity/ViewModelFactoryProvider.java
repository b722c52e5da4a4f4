/*
 * Returns the receiver's default ViewModel factory on each invoke; NewTicketActivity's view model
 * delegate uses it to create AddNewTicketViewModel when the store holds no instance yet.
 */
package com.prilavel.ticket.ui.add_new_ticket_activity;

import unnamed.Event;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class ViewModelFactoryProvider extends Lambda implements Producer {
    public final Event $this_viewModels;

    public ViewModelFactoryProvider(Event $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
