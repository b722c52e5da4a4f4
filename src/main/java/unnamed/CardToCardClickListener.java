/*
 * Handles a click in the card-to-card dialog. It stops the dialog's pending poll callback, then
 * reports result code 201 with no data to the dialog's context. That context must be a
 * CardToCardView that is also a CardToCardInitiator.
 */
package unnamed;

import android.view.View;

import com.telnono.lib.mpl.view.CardToCardInitiator;

public final class CardToCardClickListener implements View.OnClickListener {
    public final CardToCardDialog dialog;

    public CardToCardClickListener(CardToCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CardToCardDialog dialog = this.dialog;
        dialog.handler.removeCallbacks(dialog.pollRunnable);
        ((CardToCardInitiator) (CardToCardView) dialog.context).b(201, null, null);
    }
}
