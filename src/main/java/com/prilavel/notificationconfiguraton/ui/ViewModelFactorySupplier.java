/*
 * A no-argument producer that returns the event handler's default view model factory each time it
 * is invoked, for use by ViewModelLazy.
 */
package com.prilavel.notificationconfiguraton.ui;

import unnamed.Event;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class ViewModelFactorySupplier extends Lambda implements Producer {
    public final Event eventHandler;

    public ViewModelFactorySupplier(Event eventHandler) {
        super(0);
        this.eventHandler = eventHandler;
    }

    @Override
    public final Object invoke() {
        return eventHandler.defaultViewModelProviderFactory();
    }
}
