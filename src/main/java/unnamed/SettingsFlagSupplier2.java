/*
 * Singleton supplier that returns the current value of FlagStore.FLAG as a Boolean.
 */
package unnamed;

import java.util.List;

public final class SettingsFlagSupplier2 implements ValueSupplier {
    public static final SettingsFlagSupplier2 INSTANCE = new SettingsFlagSupplier2();

    private SettingsFlagSupplier2() {
    }

    @Override
    public final Object get() {
        List list;
        list = ConstantsHolder4.ITEMS;
        ((FlagStore) ServiceLocator.INSTANCE.registry.flagStore).getClass();
        // The getClass call above throws NullPointerException when the registry's flag store is
        // null, so the flag is not read then.
        return (Boolean) FlagStore.FLAG.get();
    }
}
