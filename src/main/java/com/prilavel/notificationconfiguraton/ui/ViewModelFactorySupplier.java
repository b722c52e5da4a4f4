/*
 * A no-argument producer that returns the event handler's default view model factory each time it
 * is invoked, for use by ViewModelLazy.
 */
package com.prilavel.notificationconfiguraton.ui;

import unnamed.Event;
import unnamed.LambdaBase;
import unnamed.Producer;

public final class ViewModelFactorySupplier extends LambdaBase implements Producer {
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
