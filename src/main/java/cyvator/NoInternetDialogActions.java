/*
 * Answers the no-internet dialog for the log report fragment, where retry asks the fragment's view
 * model to send the support logs again.
 */
package cyvator;

import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment;

public final class NoInternetDialogActions implements InternetDialogListener {
    public final CyvaTorReportFragment fragment;

    public NoInternetDialogActions(CyvaTorReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCloseDialog() {
    }

    @Override
    public final void onRetryClickInDialogSelectInternet() {
        this.fragment.getViewModel().callSenLogForSupport();
    }
}
