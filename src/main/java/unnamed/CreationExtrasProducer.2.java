/*
 * Producer for creation extras. It prefers its own producer and otherwise falls back to the lazy
 * store owner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Producer {
    public final Producer producer;
    public final Lazy lazy;

    public CreationExtrasProducer(Producer producer, Lazy lazy) {
        super(0);
        this.producer = producer;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        Producer producer = this.producer;
        pf1 creationExtras;
        // The given producer wins only when it exists and returns non-null. A null result falls
        // back to the owner, just as a missing producer does.
        if (producer != null && (creationExtras = (pf1) producer.invoke()) != null) {
            return creationExtras;
        } else {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.lazy.getValue();
            // Only an owner that is also an nr3 can supply defaults through v().
            nr3 defaultsOwner = (nr3) (storeOwner instanceof nr3 ? storeOwner : null);
            // Falls back to the empty extras when the owner supplies no defaults
            return defaultsOwner != null ? defaultsOwner.v() : pf1.b.c;
        }
    }
}
