package unnamed;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;

import com.prilavel.permission.CheckPermissionsActivity;

public final class PermissionSwipeListener implements PermissionResultListener, PermissionDenyListener {
    public final int mode;
    public final CheckPermissionsActivity activity;
    public final int index;

    public PermissionSwipeListener(CheckPermissionsActivity checkPermissionsActivity, int i, int i2) {
        this.mode = i2;
        this.activity = checkPermissionsActivity;
        this.index = i;
    }

    @Override
    public void onCancel() {
        int i = this.mode;
        int i2 = this.index;
        CheckPermissionsActivity checkPermissionsActivity = this.activity;
        switch (i) {
            case 1:
                int i3 = CheckPermissionsActivity.DEFAULT_CODE;
                checkPermissionsActivity.handleButtonClick(i2, "right");
                return;
            default:
                int i4 = CheckPermissionsActivity.DEFAULT_CODE;
                checkPermissionsActivity.handleButtonClick(i2, "right");
                return;
        }
    }

    @Override
    public void onConfirm() {
        int i = this.mode;
        int i2 = this.index;
        CheckPermissionsActivity checkPermissionsActivity = this.activity;
        switch (i) {
            case 0:
                int i3 = CheckPermissionsActivity.DEFAULT_CODE;
                checkPermissionsActivity.handleButtonClick(i2, "left");
                return;
            default:
                int i4 = CheckPermissionsActivity.DEFAULT_CODE;
                checkPermissionsActivity.handleButtonClick(i2, "left");
                return;
        }
    }
}
