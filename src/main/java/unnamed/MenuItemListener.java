/*
 * Callbacks from a MenuBuilder for section changes and menu item clicks.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemListener {
    public void onSectionChanged(MenuBuilder menu, ActionItem item);

    public void onMenuItemClick(MenuBuilder menu, MenuItem item);
}
