/*
 * Returns the producer's pf1 value when extrasProducer is set and yields non-null, and otherwise
 * falls back to the activity's v(). EventsActivity passes no producer, so in that use the fallback
 * always applies.
 */
package com.prilavel.events.presentation.ui.activity;

import unnamed.de3;
import unnamed.o61;
import unnamed.pf1;
import unnamed.zr4;

public final class ExtrasProvider extends zr4 implements de3 {

    public final de3 extrasProducer;
    public final o61 activity;

    public ExtrasProvider(de3 extrasProducer, o61 activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        de3 producer = this.extrasProducer;
        if (producer != null) {
            pf1 creationExtras = (pf1) producer.b();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        return this.activity.v();
    }
}
