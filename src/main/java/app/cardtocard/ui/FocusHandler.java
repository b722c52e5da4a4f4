/*
 * Gives a card field the same reset as ClickHandler, but triggered when the field gains focus;
 * losing focus does nothing. Mode 0 serves the source input and mode 1 the destination input of
 * CardToCardDialog; mode 2 serves the card input of CardDialog. When the field's static flag shows
 * a saved card was chosen, its text and saved state are wiped and the flag cleared. The keyboard
 * is then hidden, the button label restored and this object posted with a 100 ms delay, after
 * which run opens that field's autocomplete dropdown. With the int constructor, host must be set
 * before the listener is attached.
 */
package app.cardtocard.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.telnono.lib.mpl.R$string;

/**
 * Clears source/destination card fields on focus, resets payment state,
 * and shows autocomplete dropdown after a delay.
 */
public final class FocusHandler implements View.OnFocusChangeListener, Runnable {

    /**
     * Selects matching branches in onFocusChange and run, so the dropdown shown is always the one
     * for the field that got focus.
     */
    public final int mode;
    /**
     * Cast per mode, to CardToCardDialog for 0 and 1 and to CardDialog otherwise; the wrong host
     * type throws ClassCastException.
     */
    public Dialog host;

    public FocusHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Fixes mode 2, the CardDialog branch.
     */
    public FocusHandler(CardDialog host) {
        this.mode = 2;
        this.host = host;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0: {
                // Focus loss is ignored, so leaving the field keeps a selected saved card intact.
                if (hasFocus) {
                    // Only a value chosen from the saved-card list is wiped; a partly typed number
                    // survives refocusing.
                    if (CardToCardDialog.sharingEnabled) {
                        ((CardToCardDialog)host).sourceInput.setText("");
                        CardToCardDialog.sharingEnabled = false;
                        ((CardToCardDialog)host).cardTitle = "";
                        ((CardToCardDialog)host).bankName = "";
                    }

                    ((CardToCardDialog)host).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    ((CardToCardDialog)host).searchButton.setText(R$string.inq_btn);

                    ((CardToCardDialog)host).submitButton.setVisibility(View.VISIBLE);
                    // The delayed post lets run open the dropdown on this thread's looper after
                    // the reset has taken effect.
                    new Handler().postDelayed(this, 100);
                }
                break;
            }
            case 1: {
                if (hasFocus) {
                    // Clears a saved destination so destInput accepts a new typed card.
                    if (CardToCardDialog.receiptSaved) {
                        ((CardToCardDialog)host).destInput.setText("");
                        CardToCardDialog.receiptSaved = false;
                    }

                    ((CardToCardDialog)host).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    ((CardToCardDialog)host).searchButton.setText(R$string.inq_btn);

                    ((CardToCardDialog)host).submitButton.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(this, 100);
                }
                break;
            }
            default: {
                if (hasFocus) {
                    ((CardDialog)host).keyboard.clearError();
                    ((CardDialog)host).keyboard.pinInput.clearAnimation();
                    // The card text, year, month and selectedIndex (reset to -1) are cleared
                    // together, so no expiry from the old card stays paired with the new one.
                    if (CardDialog.cardSelected) {
                        CardDialog.cardSelected = false;
                        ((CardDialog)host).cardInput.setText("");
                        ((CardDialog)host).keyboard.setYearF("");
                        ((CardDialog)host).keyboard.setMonthF("");
                        ((CardDialog)host).selectedIndex = -1;
                    }

                    ((CardDialog)host).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    // When sendMode is true the button shows a fixed literal; otherwise it shows
                    // the payment_btn string.
                    if (((CardDialog)host).sendMode)
                        ((CardDialog)host).payButton.setText("ارسال");
                    else ((CardDialog)host).payButton.setText(R$string.payment_btn);
                    new Handler().postDelayed(this, 100);
                }
                break;
            }
        }
    }

    @Override
    public void run() {
        // Called once per focus gain, 100 ms after it.
        switch (mode) {
            case 0: {
                ((CardToCardDialog)host).sourceInput.showDropDown();
                break;
            }
            case 1: {
                ((CardToCardDialog)host).destInput.showDropDown();
                break;
            }
            default: {
                ((CardDialog)host).cardInput.showDropDown();
                break;
            }
        }
    }
}
