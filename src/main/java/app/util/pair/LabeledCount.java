/*
 * Immutable pair of a text label and an integer count; both fields are final and set only through
 * the constructor.
 */
package app.util.pair;

public final class LabeledCount {
    public final int count;
    public final String label;

    public LabeledCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
