/*
 * Formats floats with String.valueOf by default. Subclasses override getFormattedValue, and
 * formatValue always delegates to it.
 */
package unnamed;

public abstract class FloatFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String formatValue(float value) {
        return getFormattedValue(value);
    }
}
