/*
 * Action mode callback that refuses every action mode. Because onCreateActionMode returns false,
 * the mode is cancelled and no contextual action bar appears, so text actions such as copy and
 * paste are never offered.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class NoOpActionModeCallback implements ActionMode.Callback {

    public NoOpActionModeCallback(CardToCardDialog dialog) {
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }
}
