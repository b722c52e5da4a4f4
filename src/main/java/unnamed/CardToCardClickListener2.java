/*
 * Click handler that ends the dialog's host with result code 201 and no data.
 */
package unnamed;

import android.view.View;

import com.telnono.lib.mpl.view.CardToCardInitiator;

public final class CardToCardClickListener2 implements View.OnClickListener {
    public final CardToCardDialog owner;

    public CardToCardClickListener2(CardToCardDialog cardToCardDialog) {
        this.owner = cardToCardDialog;
    }

    /**
     * The owner's context must implement both PaymentResultHost and CardToCardInitiator, or the
     * casts throw ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        ((CardToCardInitiator) (PaymentResultHost) this.owner.context).finishWithResult(201, null, null);
    }
}
