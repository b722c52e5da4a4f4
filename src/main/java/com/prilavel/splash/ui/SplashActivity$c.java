/*
 * invoke uses the wrapped producer's result when that producer exists and returns non-null, else
 * the owner's v(); SplashActivity passes a null producer, so there it always takes v().
 */
package com.prilavel.splash.ui;

import kotlin.jvm.internal.Lambda;
import unnamed.Producer;
import unnamed.o61;
import unnamed.pf1;

// Supplies the creation extras, falling back to the activity's defaults.
public final class SplashActivity$c extends Lambda implements Producer {
    public final Producer $extrasProducer;
    public final o61 owner;

    public SplashActivity$c(Producer producer, o61 activity) {
        this.$extrasProducer = producer;
        this.owner = activity;
        super(0);
    }

    @Override
    public final Object invoke() {
        Object obj;
        Producer producer = this.$extrasProducer;
        return (producer == null || (obj = (pf1) producer.invoke()) == null) ? this.owner.v() : obj;
    }
}
