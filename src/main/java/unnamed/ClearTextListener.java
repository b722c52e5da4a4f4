/*
 * Clears the dialog's destination card input on click and resets CardToCardDialog's static
 * isVisible flag, which all instances share, to false.
 */
package unnamed;

import android.view.View;

public final class ClearTextListener implements View.OnClickListener {

    public final CardToCardDialog card2CardDialog;

    public ClearTextListener(CardToCardDialog card2CardDialog) {
        this.card2CardDialog = card2CardDialog;
    }

    @Override
    public final void onClick(View v) {
        this.card2CardDialog.destCardInput.setText("");
        CardToCardDialog.isVisible = false;
    }
}
