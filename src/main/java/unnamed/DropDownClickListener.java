/*
 * Handles a click that opens the source-card drop-down in CardToCardDialog. On the first click
 * after initiation it clears the card input, password and amount, then resets the buttons and
 * shows the suggestions 100 ms later.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.prilavel.badesaba.R;

public final class DropDownClickListener implements View.OnClickListener, Runnable {
    public final CardToCardDialog owner;

    public DropDownClickListener(CardToCardDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // isInitiated is static, so the clearing happens once until something sets the flag again.
        if (CardToCardDialog.isInitiated) {
            owner.sourceCardInput.setText("");
            CardToCardDialog.isInitiated = false;
            owner.passwordText = "";
            owner.amountText = "";
        }
        owner.getWindow().setSoftInputMode(2);
        owner.queryButton.setText(R.string.inq_btn);
        owner.submitButton.setVisibility(View.VISIBLE);
        // The Handler uses the looper of the clicking thread, so run, and with it showDropDown,
        // executes there after the delay.
        new Handler().postDelayed(this, 100L);
    }

    @Override
    public final void run() {
        owner.sourceCardInput.showDropDown();
    }
}
