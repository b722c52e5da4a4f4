/*
 * Immutable triple of a label, a weight and a size; the constructor takes weight before size, the
 * reverse of the field order.
 */
package unnamed;

public class LabeledMeasure {
    public final String label;
    public final float size;
    public final float weight;

    public LabeledMeasure(String label, float weight2, float size2) {
        this.label = label;
        this.size = size2;
        this.weight = weight2;
    }
}
