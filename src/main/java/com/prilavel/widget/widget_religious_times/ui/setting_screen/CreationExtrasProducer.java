/*
 * Supplies view-model creation extras, preferring the optional extrasProducer's result and
 * otherwise returning owner.getExtras().
 */
package com.prilavel.widget.widget_religious_times.ui.setting_screen;

import unnamed.Event;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;
import unnamed.ViewModelExtras;

public final class CreationExtrasProducer
        extends Lambda
        implements Producer {

    public final Producer extrasProducer;
    public final Event owner;

    public CreationExtrasProducer(Producer extrasProducer, Event owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Producer producer = extrasProducer;

        // A null producer, or one returning null, falls through to the owner; the settings
        // activity passes null, so the owner's extras are always used there.
        if (producer != null) {
            ViewModelExtras invoked = (ViewModelExtras) producer.invoke();
            if (invoked != null) {
                return invoked;
            }
        }

        return owner.getExtras();
    }
}
