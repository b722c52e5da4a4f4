/*
 * Resets a card field when it is tapped and then opens its autocomplete list. Mode 0 is the source
 * input and mode 1 the destination input of CardToCardDialog; mode 2, set by the CardDialog
 * constructor, is the card input of CardDialog. If the field holds a chosen saved card (its static
 * flag is set), the text and related state are cleared and the flag dropped, so the user starts a
 * fresh number. onClick then hides the keyboard, restores the button label and posts this object
 * to a new Handler, so run shows the same field's dropdown about 100 ms later. For modes 0 and 1,
 * host must be assigned before a click, because the int constructor leaves it null.
 */
package app.cardtocard.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.telnono.lib.mpl.R$string;

/**
 * Functional copy of FocusHandler for touch events (onClick).
 * <p>
 * Use for touch interactions where the same clearing/reset logic as
 * FocusHandler is needed but triggered by click events instead of focus.
 */
public final class ClickHandler implements View.OnClickListener, Runnable {

    /**
     * Chosen at construction, it selects both the onClick branch and the run branch, so the two
     * always act on the same field.
     */
    public final int mode;
    /**
     * Cast to CardToCardDialog in modes 0 and 1 and to CardDialog otherwise; a host of the other
     * type throws ClassCastException.
     */
    public Dialog host;

    public ClickHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Fixes mode 2 so both methods take their CardDialog branches.
     */
    public ClickHandler(CardDialog host) {
        this.mode = 2;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // Only a field filled from a saved card is cleared; typed text is left as it is.
                if (CardToCardDialog.sharingEnabled) {
                    ((CardToCardDialog)host).sourceInput.setText("");
                    CardToCardDialog.sharingEnabled = false;
                    ((CardToCardDialog)host).cardTitle = "";
                    ((CardToCardDialog)host).bankName = "";
                }

                ((CardToCardDialog)host).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                ((CardToCardDialog)host).searchButton.setText(R$string.inq_btn);

                ((CardToCardDialog)host).submitButton.setVisibility(View.VISIBLE);
                // The Handler is bound to the calling thread's looper, so run executes there after
                // the delay, when the reset above has already been applied.
                new Handler().postDelayed(this, 100);
                break;
            }
            case 1: {
                if (CardToCardDialog.receiptSaved) {
                    ((CardToCardDialog)host).destInput.setText("");
                    CardToCardDialog.receiptSaved = false;
                }

                ((CardToCardDialog)host).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                ((CardToCardDialog)host).searchButton.setText(R$string.inq_btn);

                ((CardToCardDialog)host).submitButton.setVisibility(View.VISIBLE);
                new Handler().postDelayed(this, 100);
                break;
            }
            default: {
                ((CardDialog)host).keyboard.clearError();
                ((CardDialog)host).keyboard.pinInput.clearAnimation();
                // The card text, both expiry fields and selectedIndex (set to -1) are reset
                // together, so no stale expiry stays paired with a new number.
                if (CardDialog.cardSelected) {
                    CardDialog.cardSelected = false;
                    ((CardDialog)host).cardInput.setText("");
                    ((CardDialog)host).keyboard.setYearF("");
                    ((CardDialog)host).keyboard.setMonthF("");
                    ((CardDialog)host).selectedIndex = -1;
                }

                ((CardDialog)host).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                // The label depends on sendMode: a fixed literal when true, the payment_btn string
                // otherwise.
                if (((CardDialog)host).sendMode)
                    ((CardDialog)host).payButton.setText("ارسال");
                else ((CardDialog)host).payButton.setText(R$string.payment_btn);
                new Handler().postDelayed(this, 100);
                break;
            }
        }
    }

    @Override
    public void run() {
        // Runs on the delayed post and dispatches on the same mode as onClick.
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
