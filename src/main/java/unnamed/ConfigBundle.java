/*
 * Immutable holder for three ConfigValue entries and the ValueFormat that goes with them, taken by
 * the constructor in first, second, third, format order.
 */
package unnamed;

public class ConfigBundle {
    public final ConfigValue first;
    public final ValueFormat options;
    public final ConfigValue second;
    public final ConfigValue third;

    public ConfigBundle(ConfigValue configValue, ConfigValue configValue2, ConfigValue configValue3, ValueFormat valueFormat) {
        this.first = configValue;
        this.second = configValue2;
        this.third = configValue3;
        this.options = valueFormat;
    }
}
