/*
 * Dialog fragment that returns a preset Dialog if one is set. Otherwise it lazily builds an empty
 * AlertDialog from its context, caches it, and forwards cancel events to an optional listener.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends BaseDialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        // showsDialog is cleared only on the AlertDialog path; a preset dialog leaves it as it
        // was.
        this.showsDialog = false;
        if (this.alertDialog == null) {
            Context context = getContext();
            Preconditions.checkNotNull(context);
            this.alertDialog = new AlertDialog.Builder(context).create();
        }
        return this.alertDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            // With no listener set, a cancel is silently ignored.
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
