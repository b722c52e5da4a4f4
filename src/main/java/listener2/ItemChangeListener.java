/*
 * Callback that receives the position of an item reported as changed.
 */
package listener2;

public interface ItemChangeListener {
    void onItemChanged(int position);
}
