/*
 * An immutable holder pairing one ConfigSource with one ConfigBundle; either may be null.
 */
package unnamed;

public class Pair2 {
    public final ConfigSource first;
    public final ConfigBundle second;

    public Pair2(ConfigSource first, ConfigBundle configBundle) {
        this.first = first;
        this.second = configBundle;
    }
}
