/*
 * A no-argument producer of creation extras. It prefers the extras from an optional inner producer
 * and falls back to the event handler's defaults.
 */
package com.prilavel.notificationconfiguraton.ui;

import unnamed.CreationExtras;
import unnamed.Event;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class CreationExtrasSupplier extends Lambda implements Producer {
    public final Producer producer;
    public final Event eventHandler;

    public CreationExtrasSupplier(Producer producer, Event eventHandler) {
        super(0);
        this.producer = producer;
        this.eventHandler = eventHandler;
    }

    @Override
    public final Object invoke() {
        // A null producer, or a producer that returns null, both lead to the event handler's
        // default extras on the next line.
        CreationExtras extras = producer == null ? null : (CreationExtras) producer.invoke();
        return extras == null ? eventHandler.defaultViewModelCreationExtras() : extras;
    }
}
