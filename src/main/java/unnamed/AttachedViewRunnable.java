/*
 * Deferred task that shows the popup only if its anchor view exists and has a window token,
 * meaning it is attached to a window; otherwise it does nothing.
 */
package unnamed;

import android.view.View;

public class AttachedViewRunnable implements Runnable {
    public final DropDownPopup target;

    public AttachedViewRunnable(DropDownPopup popup) {
        this.target = popup;
    }

    @Override
    public final void run() {
        DropDownPopup popup = this.target;
        View view = popup.anchorView;
        if (view == null || view.getWindowToken() == null) {
            return;
        }
        popup.show();
    }
}
