/*
 * A singleton supplier that returns the value of the "measurement.config.url_authority" flag. The
 * flag is created with id 7 and a built-in default authority.
 */
package unnamed;

import java.util.List;

public final class ConfigUrlSupplier implements ValueSupplier {
    public final static ConfigUrlSupplier INSTANCE;

    static {
        INSTANCE = new ConfigUrlSupplier();
    }

    private ConfigUrlSupplier() {}

    @Override
    public final Object get() {
        final List items = ConstantsHolder4.items;
        // The provider's result is discarded; getClass() only makes this line throw if the
        // provider returns null.
        SharedStateProvider.INSTANCE.get().getClass();
        return FlagFactory.instance.create(7, "measurement.config.url_authority", "app-measurement.com").get();
    }
}
