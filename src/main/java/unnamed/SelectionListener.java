/*
 * Callback pair reporting that the item at a position was selected or deselected.
 */
package unnamed;

public interface SelectionListener {
    void onItemSelected(int position);

    void onItemDeselected(int position);
}
