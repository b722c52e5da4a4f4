/*
 * Holds one process-wide instance that wraps a newly built ConfigImpl in a u29.c and answers get()
 * by casting that holder's i field.
 */
package unnamed;

public final class ConfigProvider implements Supplier2 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();
    public final u29.c lazy;

    public ConfigProvider() {
        ConfigImpl config = new ConfigImpl();
        lazy = new u29.c(config);
    }

    @Override
    public final Object get() {
        return (ConfigImpl) lazy.i;
    }
}
