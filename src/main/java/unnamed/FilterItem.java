/*
 * Pairs a Card with a String label, both fixed at construction.
 */
package unnamed;

public class FilterItem {
    public final Card item;
    public final String label;

    public FilterItem(Card dataItem, String label) {
        this.item = dataItem;
        this.label = label;
    }
}
