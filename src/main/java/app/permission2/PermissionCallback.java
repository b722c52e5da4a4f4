/*
 * Adapts dialog confirm and cancel events to static actions on CheckPermissionsActivity, passing
 * the stored activity and request code through unchanged.
 */
package app.permission2;

import com.prilavel.permission.CheckPermissionsActivity;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;

public final class PermissionCallback implements PermissionResultListener, PermissionDenyListener {
    // selects which dialog's actions this callback forwards to
    public final int type;
    public final CheckPermissionsActivity activity;
    public final int requestCode;

    public PermissionCallback(CheckPermissionsActivity activity, int requestCode, int type) {
        this.type = type;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onConfirm() {
        // Type 0 maps to the default dialog's left action and every other type to the secondary
        // one.
        switch (type) {
            case 0:
                CheckPermissionsActivity.defaultDialogLeftAction(activity, requestCode);
                return;
            default:
                CheckPermissionsActivity.secondaryDialogLeftAction(activity, requestCode);
                return;
        }
    }

    @Override
    public void onCancel() {
        // The mapping is inverted here: only type 1 picks the secondary right action, so a type
        // such as 2 confirms through the secondary dialog but cancels through the default one.
        switch (type) {
            case 1:
                CheckPermissionsActivity.secondaryDialogRightAction(activity, requestCode);
                return;
            default:
                CheckPermissionsActivity.defaultDialogRightAction(activity, requestCode);
                return;
        }
    }
}
