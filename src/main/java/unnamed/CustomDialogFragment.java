/*
 * DialogFragment that shows an assigned Dialog when one is set, and otherwise a blank AlertDialog
 * built on first use and cached in alertDialog. Cancel events are passed on to an optional
 * listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CustomDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * When cancelListener is null nothing is forwarded, so cancelling without a listener does
     * nothing extra here.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // Only the fallback path turns showsDialog off. An assigned dialog leaves the
            // fragment's default setting unchanged.
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                AlertDialog create = new AlertDialog.Builder(activity).create();
                this.alertDialog = create;
                return create;
            }
            return this.alertDialog;
        }
        return dialog;
    }
}
