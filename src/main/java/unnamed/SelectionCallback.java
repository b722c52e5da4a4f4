/*
 * Callback for a selection session: onStart, then one call per item selected or deselected, then
 * onFinish.
 */
package unnamed;

public interface SelectionCallback {

    void onStart();

    void onItemSelected(SelectableItem item);

    void onItemDeselected(SelectableItem item);

    void onFinish();
}
