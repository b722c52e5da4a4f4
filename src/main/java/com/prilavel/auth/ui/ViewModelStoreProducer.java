/*
 * Returns the activity's view model store when invoked, so the lazily created view model is kept
 * in that activity's store.
 */
package com.prilavel.auth.ui;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class ViewModelStoreProducer extends Lambda implements Producer {
    public final ComponentActivity owner;

    @Override
    public final Object invoke() {
        return this.owner.getViewModelStore();
    }

    public ViewModelStoreProducer(ComponentActivity event) {
        super(0);
        this.owner = event;
    }
}
