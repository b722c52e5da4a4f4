/*
 * Watches a code entry field. Once it holds at least two characters, focus moves to the next
 * button and the soft keyboard is hidden.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import java.util.HashMap;

public final class CodeInputWatcher implements TextWatcher {
    public final Activity activity;
    public final EditText editText;
    public final Button nextButton;

    public CodeInputWatcher(EditText editText, Button button, Activity activity) {
        new HashMap();
        this.editText = editText;
        this.nextButton = button;
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        EditText editText = this.editText;
        // Reads the watched EditText's current text rather than the editable passed in.
        Editable text = editText.getText();
        // Triggers on every change that leaves two or more characters, so typing a third character
        // refocuses the button and hides the keyboard again.
        if (text.length() >= 2) {
            this.nextButton.requestFocus();
            ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (start >= 2) {
            charSequence.toString();
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
