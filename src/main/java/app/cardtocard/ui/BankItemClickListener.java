/*
 * Fills the card-to-card screen from a tapped autocomplete row: mode 0 reads the row at position
 * from historyStore.sourceCards, and any other mode reads historyStore.destCards. The screen field
 * must be set before the first click, because both branches dereference it. A selection stores the
 * row's token, shows its maskedPan in the input, sets a static flag on CardToCardDialog
 * (sharingEnabled for the source, receiptSaved for the destination), picks a bank icon keyed by
 * the first six PAN digits, and hides the soft keyboard. FocusHandler, ClickHandler and
 * PaymentClickListener later read those flags.
 */
package app.cardtocard.ui;

import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.telnono.lib.mpl.R$drawable;

/**
 * Handles source and destination card autocomplete item clicks in CardToCardDialog.
 */
public final class BankItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Owning dialog; it is public and assigned after construction, so it stays null until the
     * creator sets it.
     */
    public CardToCardDialog screen;
    /**
     * 0 selects the source-card branch; every other value takes the destination branch.
     */
    public final int mode;

    public BankItemClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0: {
                // The token is kept in cardNumber; PaymentClickListener sends it as CardToken or
                // SourceCardToken while sharingEnabled is true, instead of a typed PAN.
                screen.cardNumber = screen.historyStore.sourceCards.get(position).token;

                // The per-BIN limits are cached for the inquiry, which uses retryCount as the
                // minimum and pageIndex as the maximum amount when sharingEnabled is set; for
                // example, pan "6037991234567890" gives the key "603799".
                screen.retryCount = screen.historyStore.minAmounts.get(screen.historyStore.sourceCards.get(position).pan.substring(0, 6));
                screen.pageIndex = screen.historyStore.maxAmounts.get(screen.historyStore.sourceCards.get(position).pan.substring(0, 6));
                // Saved expiry is optional: bankName and cardTitle are overwritten only when
                // expMonth is non-null, and action 9 prefills month and year from them.
                if (screen.historyStore.sourceCards.get(position).expMonth != null) {
                    screen.bankName = screen.historyStore.sourceCards.get(position).expMonth;
                    screen.cardTitle = screen.historyStore.sourceCards.get(position).expYear;
                }
                // Marks the source as a saved card, so the inquiry skips its 16-digit check and
                // the next tap or focus on the field clears it.
                CardToCardDialog.sharingEnabled = true;
                screen.sourceInput.setText(screen.historyStore.sourceCards.get(position).maskedPan);
                screen.sourceIcon.setVisibility(View.VISIBLE);
                // A BIN with no usable cardMap entry, or any other exception here, falls back to
                // the default bank drawable.
                try {
                    screen.sourceIcon.setImageResource(screen.cardMap.get(screen.historyStore.sourceCards.get(position).pan.substring(0, 6)));
                    screen.historyStore.bankCodes.get(screen.historyStore.sourceCards.get(position).pan.substring(0, 6));
                }catch (Exception e){
                    screen.sourceIcon.setImageResource(R$drawable.default_bank_pec);
                }

                screen.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                break;
            }
            default: {
                // The destination token goes to ownerName, which the inquiry sends as
                // DestCardToken while receiptSaved is true.
                screen.ownerName = screen.historyStore.destCards.get(position).token;

                CardToCardDialog.receiptSaved = true;
                screen.destInput.setText(screen.historyStore.destCards.get(position).maskedPan);
                screen.destIcon.setVisibility(View.VISIBLE);
                try {
                    screen.destIcon.setImageResource(screen.cardMap.get(screen.historyStore.destCards.get(position).pan.substring(0, 6)));
                }catch (Exception e){
                    screen.destIcon.setImageResource(R$drawable.default_bank_pec);
                }
                screen.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                break;
            }
        }
    }
}
