/*
 * b() returns whatever the wrapped producer's b() returns, computed afresh on each call; here it
 * wraps FragmentProvider.
 */
package unnamed;

public final class StoreOwnerProvider extends zr4 implements de3 {
    public final de3 producer;

    public StoreOwnerProvider(final de3 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object b() {
        return this.producer.b();
    }
}
