/*
 * Defers the call to the activity: each b() returns its A() result at that moment, not at
 * construction.
 */
package com.prilavel.events.presentation.ui.activity;

import unnamed.de3;
import unnamed.o61;
import unnamed.zr4;

public final class StoreProvider extends zr4 implements de3 {

    public final o61 activity;

    public StoreProvider(o61 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object b() {
        return this.activity.A();
    }
}
