/*
 * Click handler that empties a CardToCardDialog's input field along with its entered and saved
 * text.
 */
package unnamed;

import android.view.View;

public final class ClearInputListener implements View.OnClickListener {

    public final CardToCardDialog dialog;

    public ClearInputListener(CardToCardDialog cardToCardDialog) {
        this.dialog = cardToCardDialog;
    }

    @Override
    public final void onClick(View view) {
        final CardToCardDialog dialog = this.dialog;
        dialog.inputField.setText("");
        // inputEntered is static, so this resets it for every dialog, not only this one.
        CardToCardDialog.inputEntered = false;
        dialog.enteredText = "";
        dialog.savedText = "";
    }
}
