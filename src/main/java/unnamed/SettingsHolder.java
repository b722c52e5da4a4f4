/*
 * Keeps a single PlayerViewModel reference, fixed at construction, under the name config.
 */
package unnamed;

public final class SettingsHolder {
    public final PlayerViewModel config;

    public SettingsHolder(PlayerViewModel config) {
        this.config = config;
    }
}
