/*
 * Supplies the CreationExtras for a lazily created view model. It uses the wrapped producer's
 * result when that producer exists and returns non-null, and otherwise the activity's default
 * extras. AuthActivity passes a null producer, so there the defaults are always used.
 */
package com.prilavel.auth.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class CreationExtrasProducer extends Lambda implements Producer {
    public final Producer extrasProducer;
    public final ComponentActivity owner;

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        Producer producer = this.extrasProducer;
        if (producer == null || (creationExtras = (CreationExtras) producer.invoke()) == null) {
            creationExtras = this.owner.getDefaultViewModelCreationExtras();
        }
        return creationExtras;
    }

    public CreationExtrasProducer(Producer producer, ComponentActivity event) {
        super(0);
        this.extrasProducer = producer;
        this.owner = event;
    }
}
