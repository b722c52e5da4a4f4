/*
 * Picks extras in three steps. First comes the producer's result when both the producer and that
 * result are non-null. Next comes the owner's v() when the owner is an nr3. Last comes pf1.b.c.
 * PlayerFragment passes a null producer, so the first step never applies there.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class CreationExtrasSupplier extends zr4 implements de3 {
    public final de3 $extrasProducer;
    public final Lazy $owner$delegate;

    public CreationExtrasSupplier(de3 extrasProducer, Lazy lazyValue) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final Object b() {
        de3 function0 = this.$extrasProducer;
        if (function0 != null) {
            pf1 extras = (pf1) function0.b();
            if (extras != null) {
                return extras;
            }
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        nr3 factoryOwner;
        if (owner instanceof nr3) {
            factoryOwner = (nr3) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.v();
        }
        return pf1.b.c;
    }
}
