/*
 * Chooses creation extras in order: a non-null result from the given producer, then v() from an
 * owner that is also nr3, and finally the constant pf1.b.c.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class DefaultExtrasProvider extends Lambda implements Producer {
    public final Producer producer;
    public final Lazy lazyValue;

    public DefaultExtrasProvider(Producer producer, Lazy valueHolder) {
        super(0);
        this.producer = producer;
        lazyValue = valueHolder;
    }

    @Override
    public final Object invoke() {
        pf1 creationExtras;
        Producer producer = this.producer;
        // A null producer, or a producer that returns null, falls through to the owner.
        if (producer != null && (creationExtras = (pf1) producer.invoke()) != null) {
            return creationExtras;
        }
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyValue.getValue();
        nr3 defaultsOwner = null;
        if (storeOwner instanceof nr3) {
            defaultsOwner = (nr3) storeOwner;
        }
        if (defaultsOwner != null) {
            return defaultsOwner.v();
        }
        return pf1.b.c;
    }
}
