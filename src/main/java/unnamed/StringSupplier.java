/*
 * Singleton supplier that returns the String held by MeasurementVersions.flag.
 */
package unnamed;

import java.util.List;

public final class StringSupplier implements ValueSupplier {
    public static final StringSupplier INSTANCE = new StringSupplier();

    private StringSupplier() {
    }

    @Override
    public final Object get() {
        List list = ConstantsHolder4.entries;
        ((MeasurementVersions) SingletonProvider2.INSTANCE.provider.provider).getClass();
        // The getClass call above throws NullPointerException when the provider chain holds null;
        // the flag's value must be a String, or the cast fails.
        return (String) MeasurementVersions.flag.get();
    }
}
