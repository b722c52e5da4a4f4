/*
 * Supplies creation extras in order of preference. First comes a non-null result from the explicit
 * producer, if one is given. Next come the owner's own extras when the owner implements nr3, and
 * last the constant pf1.b.c. AddReminderFragment passes a null producer, so there it always falls
 * through to the owner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class CreationExtrasProvider extends zr4 implements de3 {
    public final de3 extrasProducer;
    public final Lazy valueHolder;

    public CreationExtrasProvider(de3 function, Lazy valueHolder) {
        super(0);
        this.extrasProducer = function;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object b() {
        de3 extrasProducer = this.extrasProducer;
        if (extrasProducer != null) {
            pf1 extras = (pf1) extrasProducer.b();
            if (extras != null) {
                return extras;
            }
        }
        ViewModelStoreOwner ownerValue = (ViewModelStoreOwner) this.valueHolder.getValue();
        nr3 factoryOwner = ownerValue instanceof nr3 ? (nr3) ownerValue : null;

        if (factoryOwner != null) {
            return factoryOwner.v();
        } else {
            return pf1.b.c;
        }
    }
}
