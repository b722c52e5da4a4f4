/*
 * Singleton FlagSupplier whose result is the Boolean held by ConfigImpl.FLAG; the lines before the
 * return do not affect the value returned.
 */
package unnamed;

import java.util.List;

public final class FlagProvider2 implements FlagSupplier {
    public static final FlagProvider2 INSTANCE = new FlagProvider2();

    @Override
    public final Object readFlag() {

        List flagClasses = ConstantsHolder4.VALUES;

        ((ConfigImpl) FlagRegistry.DEFAULT.holder.value).getClass();

        return (Boolean) ConfigImpl.FLAG.get();
    }

    private FlagProvider2() {
    }
}
