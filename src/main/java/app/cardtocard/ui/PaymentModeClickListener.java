/*
 * Every kind sends the same report (null payloads, -1, true and code 2334) to a different manager
 * instance. It then clears the static busy flag and, for some kinds, pending and confirmed as
 * well. Kinds outside 0 to 3 return without doing anything.
 */
package app.cardtocard.ui;

import android.content.DialogInterface;

import com.telnono.lib.mpl.view.PaymentInitiator;

import payment.PaymentManager;
import payment.PaymentManager2;

/**
 * Reports a result with code 2334 to the payment manager selected by kind and clears the matching flags.
 */
public final class PaymentModeClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public PaymentModeClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        switch (this.kind) {
            case 0:
                PaymentManager2.getInstance(PaymentInitiator.context).notifyResult(null, null, -1, true, 2334);
                PaymentInitiator.busy = false;
                return;
            case 3:
                // Kind 3 talks to the mode-one manager and clears confirmed as well, as the
                // default branch of PaymentCancelClickListener does for the same manager.
                PaymentManager.getModeOneInstance(PaymentInitiator.context).notifyPaymentResult(null, null, -1, true, 2334);
                PaymentInitiator.confirmed = false;
                PaymentInitiator.busy = false;
                PaymentInitiator.pending = false;
                return;
            case 1:
                PaymentManager.getModeTwoInstance(PaymentInitiator.context).notifyStatus(null, null, -1, true, 2334);
                PaymentInitiator.busy = false;
                return;
            case 2:
                // Kind 2 uses the mode-zero manager and clears pending, while kinds 0 and 1 clear
                // only busy.
                PaymentManager.getModeZeroInstance(PaymentInitiator.context).notifyStatus(null, null, -1, true, 2334);
                PaymentInitiator.busy = false;
                PaymentInitiator.pending = false;
                return;
            default:
                return;
        }
    }
}
