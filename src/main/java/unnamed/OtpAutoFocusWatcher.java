/*
 * Text watcher for a pair of code input fields that moves focus to the second field once the first
 * holds two or more characters.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.HashMap;

public final class OtpAutoFocusWatcher implements TextWatcher {
    public final EditText firstInputCode;
    public final EditText secondInputCode;

    public OtpAutoFocusWatcher(EditText InputCode1, EditText InputCode2) {
        new HashMap<>();
        this.firstInputCode = InputCode1;
        this.secondInputCode = InputCode2;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (start >= 2) {
            s.toString();
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // This reads the first field directly rather than the editable passed in, so the check is
        // the same whichever field the watcher is attached to.
        if (firstInputCode.getText().length() >= 2) {
            secondInputCode.requestFocus();

        }
    }
}
