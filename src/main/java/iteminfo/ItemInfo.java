/*
 * Immutable holder for a label, a detail text and an int order.
 */
package iteminfo;

public final class ItemInfo {
    public final String detail;
    public final int order;
    public final String label;

    public ItemInfo(String label, String detail, int order) {
        this.label = label;
        this.detail = detail;
        this.order = order;
    }
}
