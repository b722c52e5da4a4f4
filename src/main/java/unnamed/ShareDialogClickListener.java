/*
 * Routes clicks from one dialog's views to that dialog's listeners, with clickType choosing the
 * action. The action is fixed when the listener is built.
 */
package unnamed;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ShareDialogClickListener implements View.OnClickListener {

    /**
     * 0 is the positive action, 1 is the neutral action, and any other value toggles the checkbox.
     */
    public final int clickType;

    public final AlertDialogBase dialog;

    public ShareDialogClickListener(AlertDialogBase alertDialog, int clickType) {
        this.clickType = clickType;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = clickType;
        AlertDialogBase alertDialog = this.dialog;
        switch (i) {
            // The positive listener runs first, then the negative listener gets the checkbox
            // state, then the dialog closes. Either listener may be null and is then skipped.
            case 0:
                RetryListener2 retryListener2 = alertDialog.positiveListener;
                if (retryListener2 != null) {
                    retryListener2.onPositiveClick();
                }
                BooleanCallback booleanCallback = alertDialog.negativeListener;
                if (booleanCallback != null) {
                    booleanCallback.onChanged(alertDialog.binding.checkBox.isChecked());
                }
                alertDialog.dialog.dismiss();
                break;
            // Only the neutral listener is called before the dialog closes.
            case 1:
                PermissionListener permissionListener = alertDialog.neutralListener;
                if (permissionListener != null) {
                    permissionListener.onNeutralClick();
                }
                alertDialog.dialog.dismiss();
                break;
            // Toggles the checkbox and leaves the dialog open. With clickType 2 it flips from
            // checked to unchecked and back on each click.
            default:
                MaterialCheckBox materialCheckBox = alertDialog.binding.checkBox;
                materialCheckBox.setChecked(!materialCheckBox.isChecked());
                break;
        }
    }
}
