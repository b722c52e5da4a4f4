package unnamed;

import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;

/**
 * The no-internet dialog of ThemeDetailsFragment: once a retry finds a connection, the theme's
 * details load again; closing the dialog leaves the screen as it is.
 */
public final class InternetSelectListener implements InternetDialogListener {
    public final ThemeDetailsFragment fragment;

    public InternetSelectListener(ThemeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        fragment.viewModel.retryLoad();
    }

    @Override
    public void onCloseDialog() {
    }
}
