/*
 * Producer that reads the shared lazy owner and returns its A() result.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Producer {
    public final Lazy lazy;

    public ViewModelStoreProducer(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
