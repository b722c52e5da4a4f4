/*
 * On each invoke, supplies the ViewModel store of the owner given at construction; the activity's
 * viewModel lazy uses it to look up instances.
 */
package com.prilavel.qibla.ui.activity;

import unnamed.Event;
import unnamed.LambdaBase;
import unnamed.Producer;

public final class ViewModelStoreProvider extends LambdaBase implements Producer {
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
