/*
 * Reading the lazy value resolves the owner if needed, casts it to s5a and returns its A().
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Producer {
    public final ValueHolder6 lazyValue;

    public ViewModelStoreProvider(ValueHolder6 valueHolder) {
        super(0);
        lazyValue = valueHolder;
    }

    @Override
    public final Object invoke() {
        return ((s5a) lazyValue.getValue()).A();
    }
}
