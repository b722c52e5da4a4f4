package unnamed;

/**
 * Pairs an integer index with a text label as a plain mutable record.
 */
public class ItemModel {
    public int index;
    public String label;
}
