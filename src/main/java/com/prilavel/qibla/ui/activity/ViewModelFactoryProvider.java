/*
 * On each invoke, supplies the owner's ViewModel factory, which the activity's viewModel lazy uses
 * to construct the view model when none exists.
 */
package com.prilavel.qibla.ui.activity;

import unnamed.Event;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class ViewModelFactoryProvider extends Lambda implements Producer {
    public final Event owner;

    public ViewModelFactoryProvider(Event event) {
        super(0);
        this.owner = event;
    }

    @Override
    public final Object invoke() {
        return this.owner.getViewModelFactory();
    }
}
