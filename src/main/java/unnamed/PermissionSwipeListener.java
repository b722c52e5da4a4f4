/*
 * Relays dialog button events to a CheckPermissionsActivity for the item at index. Cancel reports
 * the "right" button and confirm reports the "left" one. The mode only picks a switch branch, and
 * each branch makes the same call, so the mode does not change the outcome.
 */
package unnamed;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;

import com.prilavel.permission.CheckPermissionsActivity;

public final class PermissionSwipeListener implements PermissionResultListener, PermissionDenyListener {
    public final int mode;
    public final CheckPermissionsActivity activity;
    public final int index;

    public PermissionSwipeListener(CheckPermissionsActivity checkPermissionsActivity, int index, int mode) {
        this.mode = mode;
        this.activity = checkPermissionsActivity;
        this.index = index;
    }

    @Override
    public void onCancel() {
        int mode = this.mode;
        int index = this.index;
        CheckPermissionsActivity checkPermissionsActivity = this.activity;
        // Case 1 and default both send "right". For example, mode 0 or mode 1 at index 2 both call
        // handleButtonClick(2, "right").
        switch (mode) {
            case 1:
                int i3 = CheckPermissionsActivity.DEFAULT_CODE;
                checkPermissionsActivity.handleButtonClick(index, "right");
                return;
            default:
                int i4 = CheckPermissionsActivity.DEFAULT_CODE;
                checkPermissionsActivity.handleButtonClick(index, "right");
                return;
        }
    }

    @Override
    public void onConfirm() {
        int mode = this.mode;
        int index = this.index;
        CheckPermissionsActivity checkPermissionsActivity = this.activity;
        // Case 0 and default both send "left", so onConfirm always reports the left button for
        // this index.
        switch (mode) {
            case 0:
                int i3 = CheckPermissionsActivity.DEFAULT_CODE;
                checkPermissionsActivity.handleButtonClick(index, "left");
                return;
            default:
                int i4 = CheckPermissionsActivity.DEFAULT_CODE;
                checkPermissionsActivity.handleButtonClick(index, "left");
                return;
        }
    }
}
