/*
 * Reformats an EditText's text with comma thousands separators after every edit and keeps the
 * caret at the end.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class ThousandsSeparatorWatcher implements TextWatcher {
    public final EditText editText;

    public ThousandsSeparatorWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (start >= 13) {
            charSequence.toString();
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            EditText editText2 = this.editText;
            // The watcher is detached during the edit because setText would fire afterTextChanged
            // again and recurse; it is re-added afterwards.
            editText2.removeTextChangedListener(this);
            String replaceAll = editable.toString().replaceAll(",", "");
            // Existing commas are stripped, and new ones are inserted from the right every three
            // characters: "1234567" has length 7, so commas go in at 4 and then 1, giving
            // "1,234,567".
            for (int length = replaceAll.length() - 3; length > 0; length -= 3) {
                replaceAll = replaceAll.substring(0, length) + "," + replaceAll.substring(length);
            }
            this.editText.setText(replaceAll);
            EditText editText3 = this.editText;
            // Places the caret after the last character of the rewritten text.
            editText3.setSelection(editText3.getText().length());
            this.editText.addTextChangedListener(this);
        } catch (NumberFormatException ignored) {
            this.editText.addTextChangedListener(this);
        }
    }
}
