/*
 * Builds a new ConfigStore with default arguments on every call, so callers never share an
 * instance.
 */
package unnamed;

public abstract class DefaultConfigFactory {
    public static final ConfigStore createDefaultConfig() {
        return new ConfigStore(null, true, 1, null);
    }
}
