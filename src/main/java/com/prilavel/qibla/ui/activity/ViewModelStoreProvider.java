/*
 * On each invoke, supplies the ViewModel store of the owner given at construction; the activity's
 * viewModel lazy uses it to look up instances.
 */
package com.prilavel.qibla.ui.activity;

import unnamed.Event;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class ViewModelStoreProvider extends Lambda implements Producer {
    public final Event owner;

    public ViewModelStoreProvider(Event event) {
        super(0);
        this.owner = event;
    }

    @Override
    public final Object invoke() {
        return this.owner.getViewModelStore();
    }
}
