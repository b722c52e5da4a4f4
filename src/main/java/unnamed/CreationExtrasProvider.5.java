/*
 * Picks the pf1 extras: a non-null producer's non-null result wins; otherwise an nr3 owner
 * supplies them through v(), and any other owner gets pf1.b.c. SmartBannerTestFragment passes a
 * null producer, so only the owner path runs.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class CreationExtrasProvider extends zr4 implements de3 {
    public final Lazy ownerLazy;
    public final de3 producer;

    public CreationExtrasProvider(de3 producer, Lazy ownerLazy) {
        super(0);
        this.producer = producer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object b() {
        de3 producer = this.producer;
        if (producer != null) {
            pf1 creationExtras = (pf1) producer.b();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        nr3 hasDefaultViewModelProviderFactory = owner instanceof nr3 ? (nr3) owner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.v() : pf1.b.c;
    }
}
