/*
 * Callbacks for an ActionMode2: creating and preparing its Menu, handling item clicks, and
 * destruction.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
	boolean onActionItemClicked(ActionMode2 actionModeX, MenuItem item);
	void onDestroyActionMode(ActionMode2 actionModeX);
	boolean onCreateActionMode(ActionMode2 actionModeX, Menu menu);
	boolean onPrepareActionMode(ActionMode2 actionModeX, Menu menu);
}
