/*
 * Delegates b to the wrapped producer and casts the result to ViewModelStoreOwner, throwing ClassCastException for
 * any other type.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends zr4 implements de3 {
    public final de3 producer;

    public ViewModelStoreProvider(de3 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object b() {
        return (ViewModelStoreOwner) this.producer.b();
    }
}
