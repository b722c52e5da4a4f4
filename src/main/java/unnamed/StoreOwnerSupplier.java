/*
 * Returns the wrapped producer's b() result cast to s5a, throwing ClassCastException when it is
 * anything else.
 */
package unnamed;

public final class StoreOwnerSupplier extends zr4 implements de3 {
    public final de3 $ownerProducer;

    public StoreOwnerSupplier(de3 producer) {
        this.$ownerProducer = producer;
        super(0);
    }

    @Override
    public final Object b() {
        return (s5a) this.$ownerProducer.b();
    }
}
