/*
 * Inserts a comma every three characters from the right of an EditText's text after each edit. The
 * watcher detaches itself while rewriting so its own setText does not re-enter it, and editText
 * must be set before it is attached.
 */
package app.cardtocard.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ThousandsSeparatorWatcher implements TextWatcher {

    public EditText editText;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        if (start >= 13) {
            final String text = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        try {

            String text;

            editText.removeTextChangedListener(this);

            text = s.toString().replaceAll(",", "");

            // Walks back from the end in steps of three, and earlier inserts lie to the right, so
            // positions stay valid. Example: "1234567" → "1234,567" → "1,234,567"; three or fewer
            // characters get no comma.
            for (int digit = text.length() - 3; digit > 0; digit = digit - 3) {
                text = text.substring(0, digit) + "," + text.substring(digit);
            }

            editText.setText(text);

            editText.setSelection(editText.getText().length());

            editText.addTextChangedListener(this);
        } catch (NumberFormatException nfe) {
            editText.addTextChangedListener(this);
        }
    }
}
