/*
 * Runnable that acts on a Toolbar according to its action code. Code 0 collapses the action view
 * of the item held in the toolbar's k0 state, and any other value calls n() instead.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarActionTask implements Runnable {
    public final int action;
    public final Toolbar toolbar;

    public ToolbarActionTask(Toolbar toolbar, int action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        int action = this.action;
        Toolbar toolbar = this.toolbar;
        switch (action) {
            case 0:
                Toolbar.d menuState = toolbar.k0;
                ActionItem item;
                // A missing k0 or a missing w leaves nothing to collapse, so the task then just
                // returns.
                if (menuState == null) {
                    item = null;
                } else {
                    item = menuState.w;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return;
            default:
                toolbar.n();
        }
    }
}
