/*
 * Immutable pair of a text label and an integer count.
 */
package unnamed;

public class LabeledCount {
    public final String text;
    public final int count;

    public LabeledCount(String text, int count) {
        this.text = text;
        this.count = count;
    }
}
