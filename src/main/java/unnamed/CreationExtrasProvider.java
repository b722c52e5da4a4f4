/*
 * Supplier of creation extras with three fallbacks: a non-null result from the explicit producer,
 * otherwise v() of the owner when the owner is an nr3, otherwise pf1.b.c.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class CreationExtrasProvider extends zr4 implements de3 {
    public final de3 extrasProducer;
    public final Lazy ownerDelegate;

    public CreationExtrasProvider(de3 producer, Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = producer;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object b() {
        pf1 defaultCreationExtras;
        de3 producer = this.extrasProducer;
        // A null producer, which is what LoginPhoneSheet passes, or a null result from it skips to
        // the owner.
        if (producer != null && (defaultCreationExtras = (pf1) producer.b()) != null) {
            return defaultCreationExtras;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        nr3 factoryOwner = null;
        if (owner instanceof nr3) {
            factoryOwner = (nr3) owner;
        }
        if (factoryOwner != null) {
            return factoryOwner.v();
        }
        return pf1.b.c;
    }
}
