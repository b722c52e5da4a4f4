/*
 * True when the EditText's input type is anything other than TYPE_NULL (zero).
 */
package unnamed;

import android.widget.EditText;

public class EditTextUtils {
    private EditTextUtils() {
    }

    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }
}
