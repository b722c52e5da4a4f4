/*
 * Text watcher that removes leading whitespace from an EditText, then refreshes the clear icon
 * through LorsaNoFragment2.setupClearIcon after every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class LeadingSpaceTrimmer implements TextWatcher {
    public final EditText editText;
    public final TextInputLayout inputLayout;
    public final LorsaNoFragment2 host;

    public LeadingSpaceTrimmer(LorsaNoFragment2 host, EditText editText, TextInputLayout inputLayout) {
        this.host = host;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        String inputData = s.toString();
        LorsaNoFragment2 host = this.host;
        // The null check on host throws before any trimming happens.
        host.getClass();
        // Strip any leading whitespace the user typed
        if (inputData.startsWith(" ")){
            // The test looks only for a space, but the regex strips all leading whitespace. So "
            // \tab" becomes "ab", while text starting with a tab alone is left unchanged.
            String trimmed = inputData.replaceFirst("^\\s*", "");
            // setText fires this watcher again with the trimmed text, which no longer starts with
            // a space, so the recursion ends after one round.
            editText.setText(trimmed);
        }
        // Runs on every change, including the nested call triggered by setText.
        LorsaNoFragment2.setupClearIcon(host, s, inputLayout);
    }
}
