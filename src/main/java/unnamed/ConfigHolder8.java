/*
 * Holds a single ConfigStore2, fixed when constructed.
 */
package unnamed;

public class ConfigHolder8 {

    public final ConfigStore2 config;

    public ConfigHolder8(ConfigStore2 configStore) {
        this.config = configStore;
    }
}
