/*
 * Handles a cancel click on a card-to-card dialog by releasing payment resources and finishing the
 * initiating screen with an error result.
 */
package app.cardtocard.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.telnono.lib.mpl.view.CardToCardInitiator;

import payment.PaymentManager;

public class CardToCardCancelListener implements DialogInterface.OnClickListener, CharSequence {
    /**
     * Must be set before a click, because onClick dereferences it to set the result and finish.
     */
    public CardToCardInitiator initiator;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The manager is looked up through the static CardToCardInitiator.instance, not this
        // listener's initiator field.
        PaymentManager.getContextInstance(CardToCardInitiator.instance).releaseResources();
        Intent resultIntent = new Intent();
        // The result, under code 3, carries errorType 201, state 2 and the static order id.
        resultIntent.putExtra("errorType", 201);
        resultIntent.putExtra("OrderID", CardToCardInitiator.orderId);
        resultIntent.putExtra("state", 2);
        initiator.setResult(3, resultIntent);
        resultIntent.putExtra("uniqueId", this);
        initiator.finish();
    }

    @Override
    public int length() {
        return 0;
    }

    @Override
    public char charAt(int index) {
        return 0;
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return null;
    }
}
