/*
 * Stateless singleton supplier that returns the current value of BooleanFlags.flag.
 */
package unnamed;

import java.util.List;

public final class BooleanSupplierImpl implements FlagSupplier {
    public static final BooleanSupplierImpl INSTANCE = new BooleanSupplierImpl();

    private BooleanSupplierImpl() {
    }

    @Override
    public final Object invoke() {
        List flags = FlagList.flags;
        ((BooleanFlags) FlagProvider.instance.delegate.value).getClass();
        return (Boolean) BooleanFlags.flag.get();
    }
}
