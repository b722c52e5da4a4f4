/*
 * Singleton BooleanSupplier whose get returns the Boolean held in the static aya.c.
 */
package unnamed;

import java.util.List;

public final class SettingsFlagSupplier implements BooleanSupplier {
    /**
     * The only instance, since the constructor is private.
     */
    public static final  SettingsFlagSupplier INSTANCE = new SettingsFlagSupplier();

    private SettingsFlagSupplier() {
    }

    @Override
    public final Object get() {
        List registry = ConstantsHolder4.a;
        ((aya) SharedInstanceHolder2.w.i.i).getClass();
        return (Boolean) aya.c.get();
    }
}
