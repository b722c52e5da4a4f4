/*
 * Keeps an EditText formatted with comma thousands separators as the user types, reformatting the
 * whole text after each change and moving the cursor to the end.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public class ThousandsSeparatorTextWatcher implements TextWatcher {
    public final EditText editText;

    public ThousandsSeparatorTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Splits at the first dot, groups integer digits by three from the right and reattaches the
     * fraction: 1234567.89 becomes 1,234,567.89.
     */
    public static String addThousandsSeparators(String number) {
        String fraction;
        StringTokenizer stringTokenizer = new StringTokenizer(number, ".");
        if (stringTokenizer.countTokens() > 1) {
            String nextToken = stringTokenizer.nextToken();
            fraction = stringTokenizer.nextToken();
            number = nextToken;
        } else {
            fraction = "";
        }
        StringBuilder sb = new StringBuilder();
        int length = number.length();
        // A single token ending in a dot keeps that dot at the end: 1234. becomes 1,234.
        if (!number.isEmpty() && number.charAt(number.length() - 1) == '.') {
            length--;
            sb = new StringBuilder(".");
        }
        int groupCount = 0;
        for (int index = length - 1; index >= 0; index--) {
            if (groupCount == 3) {
                sb.insert(0, ",");
                groupCount = 0;
            }
            sb.insert(0, number.charAt(index));
            groupCount++;
        }
        if (!fraction.isEmpty()) {
            sb.append(".");
            sb.append(fraction);
        }
        return sb.toString();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText = this.editText;
        try {
            // The watcher is detached while setText runs, since each setText would otherwise call
            // afterTextChanged again.
            editText.removeTextChangedListener(this);
            String text = editText.getText().toString();
            if (!text.isEmpty()) {
                // A leading dot first becomes 0.; a leading zero not followed by a dot clears the
                // field.
                if (text.startsWith(".")) {
                    editText.setText("0.");
                }
                if (text.startsWith("0") && !text.startsWith("0.")) {
                    editText.setText("");
                }
                // Existing commas are removed before regrouping, so 1,2345 becomes 12,345.
                editText.setText(addThousandsSeparators(editText.getText().toString().replaceAll(",", "")));
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
