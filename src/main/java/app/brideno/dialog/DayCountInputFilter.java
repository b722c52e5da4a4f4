package app.brideno.dialog;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only while dest, with source in place of the edited range, parses to 1..36500. For example, "365"+"0"
 * gives 3650 and passes, while non-digits or 0 return "", which drops the input.
 */
public final class DayCountInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            int count = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            if (count >= 1 && count <= 36500) return null;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }
}
