package app.dialog2;

import android.view.View;

import com.telnono.lib.mpl.view.customView.KeyboardView;

import app.cardtocard.ui.PaymentForm;

/**
 * Click handler for one card field picked by index: 0 year, 1 cvv2, 2 password, anything else
 * month. The picked field turns blue, the other three grey, and keyboard.mode is set. Index 1 and
 * 2 are swapped relative to KeyboardFocusListener.
 */
public final class KeyboardHighlightListener implements View.OnClickListener, Runnable {
    /**
     * Not set by the constructor; it must be assigned before the first click or onClick throws.
     */
    public KeyboardView keyboard;
    public final int index;

    public KeyboardHighlightListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0 -> {
                KeyboardView keyboardView = this.keyboard;
                keyboardView.passwordField.setHintTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView.cvv2Field.setHintTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView.monthField.setHintTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView.passwordField.setTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView.cvv2Field.setTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView.monthField.setTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView.yearField.setHintTextColor(android.graphics.Color.parseColor("#039BE5"));
                keyboardView.yearField.setTextColor(android.graphics.Color.parseColor("#039BE5"));
                // Mode codes match KeyboardFocusListener: 1 password, 2 cvv2, 3 year, 4 month.
                keyboardView.mode = 3;
                if (keyboardView.active) {
                    // Posting defers the scroll to a later turn of the UI message queue instead of
                    // running it inside this click.
                    PaymentForm.scrollView.post(this);
                }
            }
            case 1 -> {
                KeyboardView keyboardView2 = this.keyboard;
                keyboardView2.passwordField.setHintTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView2.yearField.setHintTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView2.monthField.setHintTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView2.passwordField.setTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView2.yearField.setTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView2.monthField.setTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView2.cvv2Field.setHintTextColor(android.graphics.Color.parseColor("#039BE5"));
                keyboardView2.cvv2Field.setTextColor(android.graphics.Color.parseColor("#039BE5"));
                keyboardView2.mode = 2;
                if (keyboardView2.active) {
                    PaymentForm.scrollView.post(this);
                }
            }
            case 2 -> {
                KeyboardView keyboardView3 = this.keyboard;
                keyboardView3.cvv2Field.setHintTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView3.yearField.setHintTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView3.monthField.setHintTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView3.cvv2Field.setTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView3.yearField.setTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView3.monthField.setTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView3.passwordField.setHintTextColor(android.graphics.Color.parseColor("#039BE5"));
                keyboardView3.passwordField.setTextColor(android.graphics.Color.parseColor("#039BE5"));
                keyboardView3.mode = 1;
                if (keyboardView3.active) {
                    PaymentForm.scrollView.post(this);
                }
            }
            default -> {
                KeyboardView keyboardView4 = this.keyboard;
                keyboardView4.passwordField.setHintTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView4.yearField.setHintTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView4.cvv2Field.setHintTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView4.passwordField.setTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView4.cvv2Field.setTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView4.yearField.setTextColor(android.graphics.Color.parseColor("#616161"));
                keyboardView4.monthField.setHintTextColor(android.graphics.Color.parseColor("#039BE5"));
                keyboardView4.monthField.setTextColor(android.graphics.Color.parseColor("#039BE5"));
                keyboardView4.mode = 4;
                if (keyboardView4.active) {
                    PaymentForm.scrollView.post(this);
                }
            }
        }
    }

    @Override
    public final void run() {
        // Every index does the same thing: scroll to the bottom edge of scrollView.
        switch (this.index) {
            case 0 -> {
                PaymentForm.scrollView.scrollTo(0, PaymentForm.scrollView.getBottom());
            }
            case 1 -> {
                PaymentForm.scrollView.scrollTo(0, PaymentForm.scrollView.getBottom());
            }
            case 2 -> {
                PaymentForm.scrollView.scrollTo(0, PaymentForm.scrollView.getBottom());
            }
            default -> {
                PaymentForm.scrollView.scrollTo(0, PaymentForm.scrollView.getBottom());
            }
        }
    }
}
