/*
 * Returns, on each get call, what ContextHelper2.resolve gives for the context captured at
 * construction.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier2 implements Supplier2 {
    public final Context context;

    public ContextSupplier2(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return ContextHelper2.resolve(this.context);
    }
}
