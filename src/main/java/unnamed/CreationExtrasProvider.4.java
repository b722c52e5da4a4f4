/*
 * Chooses creation extras in priority order: a non-null result from extrasProducer, then the
 * owner's v() if the owner is also an nr3, otherwise pf1.b.c.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class CreationExtrasProvider extends zr4 implements de3 {
    @Override
    public final Object b() {
        de3 producer = extrasProducer;
        if (producer != null) {
            pf1 extras = (pf1) producer.b();
            if (extras != null) {
                return extras;
            }
        }

        // The fragment passes a null extrasProducer, so for that screen the result always comes
        // from this owner-based fallback.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        nr3 factoryOwner = storeOwner instanceof nr3 ? (nr3) storeOwner : null;
        return factoryOwner != null ? factoryOwner.v() : pf1.b.c;
    }

    public final de3 extrasProducer;
    public final Lazy owner;

    public CreationExtrasProvider(de3 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }
}
