/*
 * When the dialog button is clicked, passes -1, true, 2334 and two nulls to deliverResult on the
 * PaymentStorage for PaymentInitiator.C, then clears PaymentInitiator.G. The constructor argument
 * is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.telnono.lib.mpl.view.PaymentInitiator;

public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {
    public PaymentDialogClickListener(PaymentInitiator paymentInitiator) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentStorage.getInstance(PaymentInitiator.C).deliverResult(-1, true, 2334, null, null);
        PaymentInitiator.G = false;
    }
}
