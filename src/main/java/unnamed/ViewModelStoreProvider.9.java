/*
 * Delegates b to the wrapped producer and casts the result to s5a, throwing ClassCastException for
 * any other type.
 */
package unnamed;

public final class ViewModelStoreProvider extends zr4 implements de3 {
    public final de3 producer;

    public ViewModelStoreProvider(de3 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object b() {
        return (s5a) this.producer.b();
    }
}
