package com.prilavel.auth.ui;

import unnamed.Event;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class ViewModelFactoryProducer extends Lambda implements Producer {
    public final Event owner;

    @Override
    public final Object invoke() {
        return this.owner.getViewModelFactory();
    }

    public ViewModelFactoryProducer(Event event) {
        super(0);
        this.owner = event;
    }
}
