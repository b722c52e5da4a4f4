/*
 * Yields pf1 extras from the producer when one is given and returns non-null. Otherwise it uses
 * the Lazy value's v() when that value is an nr3, and falls back to pf1.b.c.
 */
package unnamed;

import kotlin.Lazy;

public final class ExtrasProvider extends zr4 implements de3 {

    public final de3 producer;
    public final Lazy lazy;

    public ExtrasProvider(final de3 producer, final Lazy lazy) {
        super(0);
        this.producer = producer;
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        final pf1 creationExtras;
        if (this.producer != null && (creationExtras = (pf1) this.producer.b()) != null) {
            return creationExtras;
        } else {
            final Object o = this.lazy.getValue();
            // Values that are not nr3 become null here, which sends the lookup to pf1.b.c.
            final nr3 factoryOwner = (nr3) ((o instanceof nr3) ? o : null);
            if (factoryOwner != null) {
                return factoryOwner.v();
            }
            return pf1.b.c;
        }
    }
}
