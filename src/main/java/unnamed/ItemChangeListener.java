/*
 * Callback taking an item position and the CalendarDay tied to it.
 */
package unnamed;

public interface ItemChangeListener {

    void onItemChanged(int position, CalendarDay day);
}
