package unnamed;

import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;

/**
 * The no-internet dialog of BackupRestoreFragment: once a retry finds a connection, the login
 * state and the last-backup data load again; closing the dialog leaves the screen as it is.
 */
public final class InternetSelectionCallback implements InternetDialogListener {
    public final BackupRestoreFragment fragment;

    public InternetSelectionCallback(BackupRestoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        fragment.updateLoginUi();
    }

    @Override
    public void onCloseDialog() {
    }
}
