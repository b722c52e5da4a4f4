/*
 * Immutable consent entry; the constructor keeps only key, visible and active and drops all other
 * arguments.
 */
package unnamed;

public final class ConsentSettings {
    public final String key;

    public ConsentSettings(String key, boolean visible, boolean ignoredFirst, boolean ignoredSecond, boolean active, boolean ignoredThird, byte[] ignoredData) {
        this.key = key;
        this.visible = visible;
        this.active = active;
    }

    public final boolean visible;
    public final boolean active;
}
