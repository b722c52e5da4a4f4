/*
 * Keeps a character count in step with a text field: on every change it writes the length of the
 * owner fragment's full current text into the owner's letterCountLabel.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class CharCounterWatcher implements TextWatcher {
    public final NoteEditFragment owner;
    public CharCounterWatcher(NoteEditFragment ownerFragment) {
        owner = ownerFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is taken from owner.textInput rather than from s, so the label always shows
        // the whole field's length, for example "12" after a 12-character paste.
        owner.letterCountLabel.setText(String.valueOf(owner.textInput.getText().length()));
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
