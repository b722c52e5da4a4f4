/*
 * Routes a click to one of seven static handlers on BackupRestoreFragment, chosen by the action
 * code fixed at construction, and passes along the stored fragment and the clicked view.
 */
package app.backup.state;

import android.view.View;

import com.prilavel.backup.ui.BackupRestoreFragment;

public final class BackupClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 5 each select their own handler; every other value, such as 6 or -1, falls
     * through to the delete-backup handler.
     */
    public final int action;
    public final BackupRestoreFragment fragment;

    public BackupClickListener(BackupRestoreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // For example, action 2 calls onRestoreClicked with the stored fragment and this view.
        switch (action) {
            case 0:
                BackupRestoreFragment.onLoginRequiredClicked(fragment, view);
                break;
            case 1:
                BackupRestoreFragment.onBackupClicked(fragment, view);
                break;
            case 2:
                BackupRestoreFragment.onRestoreClicked(fragment, view);
                break;
            case 3:
                BackupRestoreFragment.onRestartAppClicked(fragment, view);
                break;
            case 4:
                BackupRestoreFragment.onLoginButtonClicked(fragment, view);
                break;
            case 5:
                BackupRestoreFragment.onAutoBackupToggleClicked(fragment, view);
                break;
            default:
                BackupRestoreFragment.onDeleteBackupButtonClicked(fragment, view);
                break;
        }
    }
}
