/*
 * Clears the error shown on the owner's inputField after every text change by setting the error to
 * an empty string. The other two TextWatcher callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class ErrorClearingWatcher implements TextWatcher {
    public final InputFormView owner;

    public ErrorClearingWatcher(InputFormView owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.owner.inputField.setError("");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
