/*
 * A no-argument producer that returns the given event handler's view model store each time it is
 * invoked.
 */
package com.prilavel.notificationconfiguraton.ui;

import unnamed.Event;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class ViewModelStoreSupplier extends Lambda implements Producer {
    public final Event eventHandler;

    public ViewModelStoreSupplier(Event eventHandler) {
        super(0);
        this.eventHandler = eventHandler;
    }

    @Override
    public final Object invoke() {
        // The store is read at call time, not captured when the supplier is built.
        return eventHandler.viewModelStore();
    }
}
