/*
 * Producer that supplies creation extras. It first uses the optional producer's result, then the
 * v() result of the lazily resolved owner if that owner is an nr3, and otherwise falls back to
 * pf1.b.c.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class CreationExtrasProvider extends zr4 implements Producer {
    public final Producer producer;
    public final Lazy valueHolder;
    public CreationExtrasProvider(Producer producer, Lazy valueHolder) {
        super(0);
        this.producer = producer;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        Producer extrasProducer = producer;
        // A null producer or a null result both fall through to the owner-based lookup;
        // EventMemberBottomSheet always passes null here.
        if (extrasProducer != null) {
            pf1 extras = (pf1) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // Reading the Lazy may create the owner on the first call.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) valueHolder.getValue();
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
