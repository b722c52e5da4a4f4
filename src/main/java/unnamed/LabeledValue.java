/*
 * Immutable triple pairing any value with a label and a description.
 */
package unnamed;

public class LabeledValue {
    public final Object value;
    public final String label;
    public final String description;

    public LabeledValue(Object value, String label, String description) {
        this.value = value;
        this.label = label;
        this.description = description;
    }

}
