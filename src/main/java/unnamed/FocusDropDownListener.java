/*
 * When sourceCardInput's field gains focus, this clears the card, password and amount once if the
 * static isInitiated flag is set. It then restores the inquiry button text, shows submit, and
 * schedules itself so run() opens the field's drop-down 100 ms later.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.prilavel.badesaba.R;

public final class FocusDropDownListener implements View.OnFocusChangeListener, Runnable {

    public final CardToCardDialog activity;

    public FocusDropDownListener(CardToCardDialog cardToCardActivity) {
        this.activity = cardToCardActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // isInitiated is cleared right after the reset, so later focus gains keep whatever the
            // user has typed.
            if (CardToCardDialog.isInitiated) {
                activity.sourceCardInput.setText("");
                CardToCardDialog.isInitiated = false;
                activity.passwordText = "";
                activity.amountText = "";
            }
            activity.getWindow().setSoftInputMode(2);
            activity.queryButton.setText(R.string.inq_btn);
            activity.submitButton.setVisibility(View.VISIBLE);
            // Handler() is bound to the looper of the thread delivering the focus change, and
            // run() is posted there after 100 ms.
            new Handler().postDelayed(this, 100L);
        }
    }

    @Override
    public final void run() {
        activity.sourceCardInput.showDropDown();
    }
}
