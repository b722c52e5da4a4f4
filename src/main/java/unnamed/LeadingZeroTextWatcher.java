/*
 * Watches a text field of LorsaNoFragment2. After each edit it updates the clear icon on the
 * given layout, then strips every leading zero by writing the trimmed text to binding.editText;
 * for example, "0012" becomes "12" and "000" becomes empty. If this watcher is attached to that
 * same field, the rewrite triggers it once more, and that second pass changes nothing because no
 * leading zero remains.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public class LeadingZeroTextWatcher implements TextWatcher {

    public final LorsaNoFragment2 fragment;
    public final TextInputLayout layout;

    public LeadingZeroTextWatcher(LorsaNoFragment2 fragment, TextInputLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        LorsaNoFragment2.setupClearIcon(this.fragment, editable, this.layout);

        String input = editable.toString();
        if (input.startsWith("0")) {
            String result = input.replaceFirst("^0*", "");
            this.fragment.binding.editText.setText(result);
        }
    }
}
