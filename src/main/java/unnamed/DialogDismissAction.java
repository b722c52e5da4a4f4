/*
 * A deferred action that clears the owner's dialog state and then dismisses the dialog if it is
 * still showing.
 */
package unnamed;

import android.app.Dialog;

public final class DialogDismissAction extends DeferredAction {
    public final Dialog dialog;
    public final DialogOwner owner;

    public DialogDismissAction(DialogOwner owner, Dialog dialog) {
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void run() {
        DialogState state = this.owner.state;
        // The state is cleared before the isShowing check, so it is reset even when the dialog was
        // already hidden.
        state.current.set((Object) null);
        state.clearRefs();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
