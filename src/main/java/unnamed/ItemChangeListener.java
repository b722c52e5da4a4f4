/*
 * Callback taking an item position and the AbstractDate tied to it.
 */
package unnamed;

public interface ItemChangeListener {

    void onItemChanged(int position, AbstractDate day);
}
