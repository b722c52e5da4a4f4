/*
 * Producer of creation extras that prefers the wrapped producer's result and falls back to
 * r1().v() of the fragment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class DefaultFactorySupplier extends Lambda implements Producer {

    public final Producer extrasProducer;

    public final Fragment fragment;

    public DefaultFactorySupplier(Producer producer, Fragment fragment) {
        super(0);
        this.extrasProducer = producer;
        this.fragment = fragment;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        CreationExtras creationExtras;
        Producer extrasProducer = this.extrasProducer;
        // A null producer and a producer that yields null both lead to the fallback;
        // AddEventFragment passes null, so there it always uses r1().v().
        if (extrasProducer != null && (creationExtras = (CreationExtras) extrasProducer.invoke()) != null) {
            return creationExtras;
        }
        return this.fragment.r1().v();
    }
}
