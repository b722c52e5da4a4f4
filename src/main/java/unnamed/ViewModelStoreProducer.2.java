/*
 * Producer that reads the shared lazy owner and returns its A() result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Producer {
    public final LazyValue2 lazy;

    public ViewModelStoreProducer(LazyValue2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((s5a) this.lazy.getValue()).A();
    }
}
