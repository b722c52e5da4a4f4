/*
 * Callback receiving the integer position of a clicked item.
 */
package app.ui.listener;

public interface ItemClickListener {
    void onItemClick(int position);
}
