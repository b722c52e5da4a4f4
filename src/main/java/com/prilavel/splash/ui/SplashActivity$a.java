/*
 * Holds the activity given at construction and returns its u() value each time invoke runs;
 * SplashActivity passes it as the third l5a argument.
 */
package com.prilavel.splash.ui;

import kotlin.jvm.internal.Lambda;
import unnamed.Producer;
import unnamed.o61;

// Supplies the view model factory of the owning activity.
public final class SplashActivity$a extends Lambda implements Producer {
    public final o61 owner;

    public SplashActivity$a(o61 activity) {
        this.owner = activity;
        super(0);
    }

    @Override
    public final Object invoke() {
        return this.owner.u();
    }
}
