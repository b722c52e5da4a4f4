/*
 * Supplier handed to LazyViewModel; invoke calls owner.getFactory() on every call rather than
 * capturing the factory at construction.
 */
package com.prilavel.widget.widget_religious_times.ui.setting_screen;

import unnamed.Event;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class FactoryProducer
        extends Lambda
        implements Producer {

    public final Event owner;

    public FactoryProducer(Event owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.getFactory();
    }

}
