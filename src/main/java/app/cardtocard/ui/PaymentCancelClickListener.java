/*
 * Handles the cancel button of a payment dialog. It detaches the activity from the payment manager
 * chosen by kind and sets a result carrying errorType 201 and a state. It then resets the shared
 * PaymentInitiator flags, re-initialises the manager instances and finishes the activity. The
 * activity field must be set before the click, since every branch dereferences it.
 */
package app.cardtocard.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.telnono.lib.mpl.view.PaymentInitiator;

import payment.PaymentManager;
import payment.PaymentManager2;

/**
 * Cancels the payment of the manager selected by kind, returns the cancel result and finishes the activity.
 */
public final class PaymentCancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public PaymentInitiator activity;

    public PaymentCancelClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {

        switch (this.kind) {
            case 0:
                PaymentManager.getModeTwoInstance(PaymentInitiator.context).removeSubscriber(activity);
                Intent intent = new Intent();
                intent.putExtra("errorType", 201);
                intent.putExtra("state", 4);
                activity.setResult(4, intent);
                // Clearing the static started flag lets PaymentResultClickListener or
                // PaymentVerifyClickListener, which only start a payment while started is false,
                // start one again later.
                PaymentInitiator.busy = false;
                PaymentInitiator.pending = false;
                PaymentInitiator.started = false;
                PaymentManager.bindActivity(PaymentInitiator.context);
                PaymentManager.initModeZero(PaymentInitiator.context);
                PaymentManager2.initInstance(PaymentInitiator.context);
                activity.finish();
                return;
            case 1:
                PaymentManager2 instance = PaymentManager2.getInstance(PaymentInitiator.context);
                // Both state fields move by fixed offsets modulo 128 around the cancel call. If
                // nextState is 100, currentState becomes 27, and nextState then becomes 60. Each
                // stays within 0 to 127 while nextState is non-negative.
                PaymentManager2.currentState = (PaymentManager2.nextState + 55) % 128;
                // Kind 1 cancels the session through the manager's service before removing the
                // initiator.
                instance.service.cancel(instance.session);
                PaymentManager2.nextState = (PaymentManager2.currentState + 33) % 128;
                instance = PaymentManager2.getInstance(PaymentInitiator.context);
                instance.removeInitiator(activity);
                intent = new Intent();
                intent.putExtra("errorType", 201);
                // Unlike the other kinds, this branch reports state 2 with the stored order id and
                // sets finished instead of clearing the static flags.
                intent.putExtra("OrderID", PaymentInitiator.orderIdExtra);
                intent.putExtra("state", 2);
                activity.setResult(2, intent);
                activity.finished = true;
                PaymentManager.bindActivity(PaymentInitiator.context);
                PaymentManager.initModeZero(PaymentInitiator.context);
                PaymentManager2.initInstance(PaymentInitiator.context);
                activity.finish();
                return;
            case 2:
                PaymentManager.getModeZeroInstance(PaymentInitiator.context).unregisterTarget(activity);
                intent = new Intent();
                intent.putExtra("errorType", 201);
                intent.putExtra("state", 4);
                activity.setResult(4, intent);
                PaymentInitiator.pending = false;
                PaymentInitiator.busy = false;
                PaymentInitiator.started = false;
                PaymentManager.bindActivity(PaymentInitiator.context);
                PaymentManager.initModeZero(PaymentInitiator.context);
                PaymentManager2.initInstance(PaymentInitiator.context);
                activity.finish();
                return;
            default:
                PaymentManager.getModeOneInstance(PaymentInitiator.context).removeListener(activity);
                intent = new Intent();
                intent.putExtra("errorType", 201);
                intent.putExtra("state", 4);
                activity.setResult(4, intent);
                PaymentInitiator.pending = false;
                PaymentInitiator.busy = false;
                // The default kind is the only branch that clears confirmed and re-initialises
                // mode one, matching the mode-one manager it detached from above.
                PaymentInitiator.confirmed = false;
                PaymentInitiator.started = false;
                PaymentManager.bindActivity(PaymentInitiator.context);
                PaymentManager.initModeZero(PaymentInitiator.context);
                PaymentManager.initModeOne(PaymentInitiator.context);
                PaymentManager2.initInstance(PaymentInitiator.context);
                activity.finish();
                return;
        }
    }
}
