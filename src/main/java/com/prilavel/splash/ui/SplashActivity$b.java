/*
 * Same shape as SplashActivity$a but returns the owner's A() on invoke; SplashActivity passes it
 * as the second l5a argument.
 */
package com.prilavel.splash.ui;

import kotlin.jvm.internal.Lambda;
import unnamed.Producer;
import unnamed.o61;

// Supplies the view model store of the owning activity.
public final class SplashActivity$b extends Lambda implements Producer {
    public final o61 owner;

    public SplashActivity$b(o61 activity) {
        this.owner = activity;
        super(0);
    }

    @Override
    public final Object invoke() {
        return this.owner.A();
    }
}
