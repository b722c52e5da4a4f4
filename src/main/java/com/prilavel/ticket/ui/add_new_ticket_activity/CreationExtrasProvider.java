/*
 * Chooses the creation extras for a ViewModel request. A non-null result from the optional extras
 * producer wins; otherwise the receiver's default extras are returned. NewTicketActivity passes
 * null as the producer, so it always gets the defaults.
 */
package com.prilavel.ticket.ui.add_new_ticket_activity;

import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.Event;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class CreationExtrasProvider extends Lambda implements Producer {
    public final Producer $extrasProducer;
    public final Event $this_viewModels;

    @Override
    public final Object invoke() {
        // Falls back to the activity's default extras when no producer result is available
        Producer producer = this.$extrasProducer;
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }

    /**
     * $extrasProducer may be null; invoke checks for that.
     */
    public CreationExtrasProvider(Producer $extrasProducer, Event $receiver) {
        super(0);
        this.$extrasProducer = $extrasProducer;
        this.$this_viewModels = $receiver;
    }
}
