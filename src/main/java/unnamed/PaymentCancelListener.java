/*
 * On click, reports a result through PaymentManager for PaymentInitiator.C with -1, true and 2334,
 * then sets PaymentInitiator.G to false.
 */
package unnamed;

import android.content.DialogInterface;

import com.telnono.lib.mpl.view.PaymentInitiator;

public final class PaymentCancelListener implements DialogInterface.OnClickListener {

    public PaymentCancelListener(PaymentInitiator initiator) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int item) {
        PaymentManager.getInstance(PaymentInitiator.C).notifyResult(-1, true, 2334, null, null);
        PaymentInitiator.G = false;
    }
}
