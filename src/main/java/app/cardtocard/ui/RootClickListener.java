/*
 * Click handler whose value and owner fields are typed by kind. For kind 0 they must be a
 * BankCardCatalog and a CardToCardInitiator; for other kinds, an Intent and a
 * PaymentButtonListener. Otherwise the casts throw ClassCastException.
 */
package app.cardtocard.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.telnono.lib.mpl.view.CardToCardInitiator;

import model.BankCardCatalog;

/**
 * Dialog click handler. Kind 0 continues the card-to-card payment and marks the device as rooted,
 * any other kind starts the held intent.
 */
public final class RootClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public Object value;
    public Object owner;

    public RootClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        switch (this.kind) {
            case 0:
                BankCardCatalog catalog = (BankCardCatalog) this.value;
                com.google.common.reflect.j.G(catalog.data);
                CardToCardInitiator initiator = (CardToCardInitiator) this.owner;
                // Calling getClass on a null static order id throws NullPointerException, so the
                // payment below never starts without an order id.
                CardToCardInitiator.orderId.getClass();
                initiator.startPayment(CardToCardInitiator.token, catalog);
                // Unlike the payment listeners, this writes to a fixed preferences file name
                // instead of the activity's prefsName.
                SharedPreferences preferences = initiator.getSharedPreferences("pec.root.satate", 0);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("rooted", "yes");
                edit.apply();
                return;
            // Kind 1 and the default branch do the same thing: they start the held intent from the
            // object two owner links up.
            case 1:
                PaymentButtonListener paymentButtonListener = (PaymentButtonListener) this.owner;
                paymentButtonListener.owner.owner.startActivity((Intent) this.value);
                return;
            default:
                paymentButtonListener = (PaymentButtonListener) this.owner;
                paymentButtonListener.owner.owner.startActivity((Intent) this.value);
                return;
        }
    }
}
