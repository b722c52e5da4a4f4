/*
 * Wraps a single non-null Context and returns that same object from every get call.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class InstanceSupplier implements Provider {
    public final Object instance;

    static {
        new InstanceSupplier(null);
    }

    private InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    /**
     * A null context calls Logger2.fail and returns null instead of a supplier.
     */
    public static InstanceSupplier of(Context context) {
        if (context != null)
            return new InstanceSupplier(context);
        Logger2.fail("instance cannot be null");
        return null;
    }

    @Override
    public final Object get() {
        return instance;
    }
}
