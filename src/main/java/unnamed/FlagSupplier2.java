/*
 * Singleton flag source. getValue throws NullPointerException when FlagHolder's delegate value is
 * null, and otherwise returns ConstantsHolder4.FLAG cast to Boolean.
 */
package unnamed;

import java.util.List;

public final class FlagSupplier2 implements FlagSource {
    public static final FlagSupplier2 INSTANCE = new FlagSupplier2();

    private FlagSupplier2() {
    }

    @Override
    public final Object getValue() {
        List flags = FlagDefaults.LIST;
        ((ConstantsHolder4) FlagHolder.INSTANCE.delegate.value).getClass();
        return (Boolean) ConstantsHolder4.FLAG.get();
    }
}
