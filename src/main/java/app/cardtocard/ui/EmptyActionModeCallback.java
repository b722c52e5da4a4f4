package app.cardtocard.ui;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Disables text selection/cut/copy/paste context menu on source/dest EditTexts.
 * All four callbacks return false to suppress the action mode.
 */
public final class EmptyActionModeCallback implements ActionMode.Callback {

    /**
     * Returning false cancels the action mode, so no selection menu appears.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    /**
     * There is nothing to clean up, since no action mode is ever created.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
