/*
 * Supplies creation extras for the activity's viewModel lazy, preferring those of an optional
 * upstream producer.
 */
package com.prilavel.qibla.ui.activity;

import unnamed.CreationExtras;
import unnamed.Event;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class CreationExtrasProvider extends Lambda implements Producer {
    public final Producer producer;
    public final Event owner;

    public CreationExtrasProvider(Producer producer, Event event) {
        super(0);
        this.producer = producer;
        this.owner = event;
    }

    @Override
    public final Object invoke() {
        Producer producer = this.producer;
        CreationExtras extras = producer != null ? (CreationExtras) producer.invoke() : null;
        // Falls back to the owner's extras when no producer was given or it returned null. The
        // activity passes null, so the owner's extras are used there.
        return extras != null ? extras : this.owner.getCreationExtras();
    }
}
