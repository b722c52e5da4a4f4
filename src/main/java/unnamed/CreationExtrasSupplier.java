/*
 * Supplies creation extras in this order: the producer's non-null result first, else the owner's
 * v() when the owner is an nr3, else pf1.b.c.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class CreationExtrasSupplier extends zr4 implements de3 {
    public final de3 $extrasProducer;
    public final Lazy $owner$delegate;

    public CreationExtrasSupplier(de3 producer, Lazy owner) {
        this.$extrasProducer = producer;
        this.$owner$delegate = owner;
        super(0);
    }

    @Override
    public final Object b() {
        pf1 creationExtras;
        de3 producer = this.$extrasProducer;
        // A producer that returns null is treated like no producer at all and falls through to the
        // owner.
        if (producer != null && (creationExtras = (pf1) producer.b()) != null) {
            return creationExtras;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        nr3 factoryOwner = owner instanceof nr3 ? (nr3) owner : null;
        if (factoryOwner != null) {
            return factoryOwner.v();
        }
        return pf1.b.c;
    }
}
