/*
 * Click handler that closes the dialog and reports the payment's code and message, together with
 * the stored success flag, result code and extra, to the PaymentResultHandler singleton.
 * Afterwards it resets appViews' result state to 0 and dismisses appViews.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogSelectionListener implements View.OnClickListener {

    public final Dialog dialog;
    public final boolean isSuccessful;
    public final int resultCode;
    public final PaymentResponse paymentResponse;
    public final AppViews appViews;
    public final String extra;

    public DialogSelectionListener(AppViews appViews, Dialog dialog, PaymentResponse paymentResponse, String extra, boolean isSuccessful, int resultCode) {
        this.appViews = appViews;
        this.dialog = dialog;
        this.paymentResponse = paymentResponse;
        this.extra = extra;
        this.isSuccessful = isSuccessful;
        this.resultCode = resultCode;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        AppViews appViews = this.appViews;
        PaymentResultHandler handler = PaymentResultHandler.getInstance(appViews.context);
        PaymentResponse response = this.paymentResponse;
        String message = response.message;
        handler.onPaymentResult(response.code, this.isSuccessful, this.resultCode, message, this.extra);
        // Reset only after the result has been reported, and before appViews is dismissed.
        appViews.resultState = 0;
        appViews.dismiss();
    }
}
