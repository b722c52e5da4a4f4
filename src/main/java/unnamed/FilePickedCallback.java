package unnamed;

import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;

/**
 * The no-internet dialog of DownloadAzanFragment's file picker: once a retry finds a connection,
 * the picker opens; closing the dialog leaves the screen as it is.
 */
public final class FilePickedCallback implements InternetDialogListener {
    public final DownloadAzanFragment fragment;

    public FilePickedCallback(DownloadAzanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        fragment.openFilePicker();
    }

    @Override
    public void onCloseDialog() {
    }
}
