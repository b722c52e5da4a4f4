package com.prilavel.auth.ui;

import unnamed.Event;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;
import unnamed.ViewModelExtras;

public final class CreationExtrasProducer extends Lambda implements Producer {
    public final Producer extrasProducer;
    public final Event owner;

    @Override
    public final Object invoke() {
        ViewModelExtras creationExtras;
        Producer producer = this.extrasProducer;
        if (producer == null || (creationExtras = (ViewModelExtras) producer.invoke()) == null) {
            creationExtras = this.owner.getCreationExtras();
        }
        return creationExtras;
    }

    public CreationExtrasProducer(Producer producer, Event event) {
        super(0);
        this.extrasProducer = producer;
        this.owner = event;
    }
}
