/*
 * Finishes the initiating screen with result code 3, passing errorType and the static order id in
 * the result intent; both fields need assigning before a click.
 */
package app.cardtocard.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.telnono.lib.mpl.view.CardToCardInitiator;

public class CardToCardCloseListener implements DialogInterface.OnClickListener {
    public int errorType;
    public CardToCardInitiator initiator;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("errorType", errorType);
        resultIntent.putExtra("OrderID", CardToCardInitiator.orderId);
        initiator.setResult(3, resultIntent);
        initiator.finish();
    }
}
