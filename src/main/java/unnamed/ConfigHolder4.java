/*
 * Accepts a ConfigSource and discards it; instances carry no fields.
 */
package unnamed;

// Takes a configuration argument but keeps no state.
public final class ConfigHolder4 {

    public ConfigHolder4(ConfigSource config) {
    }
}
