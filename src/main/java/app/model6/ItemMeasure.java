/*
 * Mutable record of a label with a float weight and a count.
 */
package app.model6;

public final class ItemMeasure {
    public String label;
    public float weight;
    public int count;
}
