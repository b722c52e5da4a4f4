/*
 * Returns the explicit producer's extras when the producer exists and gives non-null. Otherwise it
 * uses v of the owner when the owner is an nr3, and failing both, the default pf1.b.c.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ExtrasProvider extends zr4 implements de3 {
    public final de3 producer;
    public final Lazy lazy;

    public ExtrasProvider(de3 producer, Lazy lazy) {
        super(0);
        this.producer = producer;
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        pf1 it;
        if (this.producer != null && (it = (pf1) this.producer.b()) != null) {
            return it;
        }
        ViewModelStoreOwner t = (ViewModelStoreOwner) this.lazy.getValue();
        nr3 p = t instanceof nr3 ? (nr3) t : null;
        if (p != null) {
            return p.v();
        }
        // Reached when the producer is null, as the settings fragment passes it, and the owner is
        // not an nr3.
        return pf1.b.c;
    }
}
