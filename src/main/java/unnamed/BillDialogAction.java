/*
 * Opens a bill inquiry dialog for a received TermBillsResponse, with confirm and cancel labels, a
 * listener tied to the fragment, a title and the bill data, then shows it.
 */
package unnamed;

import android.app.Dialog;

import com.prilavel.badesaba.R;

public class BillDialogAction implements ResultCallback9 {

    public final BillPaymentFragment fragment;

    public BillDialogAction(BillPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void deliver(Object input) {

        // The input must be a TermBillsResponse, or this cast throws ClassCastException.
        TermBillsResponse termBillsResponse = (TermBillsResponse) input;

        BillInquiryDialog2 dialog = new BillInquiryDialog2(fragment.context);

        BillInquiryListener listener = new BillInquiryListener(fragment);
        String confirm = fragment.getStringById(R.string.confirm);
        String cancel = fragment.getStringById(R.string.enseraf_fa);
        dialog.confirmText = confirm;
        dialog.cancelText = cancel;
        dialog.listener = listener;
        // The dialog is marked non-cancelable here; the touch-outside setting can be applied only
        // if the inner dialog already exists.
        dialog.cancelable = false;

        Dialog innerDialog = dialog.dialog;
        // A null inner dialog skips only the touch-outside setting, and the other fields are still
        // filled.
        if (innerDialog != null)
            innerDialog.setCanceledOnTouchOutside(false);

        dialog.title = fragment.getStringById(R.string.billInquiry);
        // details is set to an empty string, so only the title and billInfo carry content.
        dialog.details = "";
        dialog.billInfo = termBillsResponse;

        // showDialog is called last, after every field has been set.
        dialog.showDialog();
    }
}
