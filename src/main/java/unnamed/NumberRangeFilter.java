/*
 * Input filter that keeps an edit only when the resulting text parses as an integer between the
 * two bounds.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public class NumberRangeFilter implements InputFilter {

    public final int minValue;
    public final int maxValue;

    public NumberRangeFilter(String min, String max) {
        this.minValue = Integer.parseInt(min);
        this.maxValue = Integer.parseInt(max);
    }

    public NumberRangeFilter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend
    ) {
        try {
            // Builds the candidate by appending the whole source to the old text and ignores the
            // positions. So a middle insertion is judged as if it were appended: "12" plus "3" is
            // checked as 123.
            String newVal = dest.toString()
                    + source.toString();
            int input = Integer.parseInt(newVal);
            if (isInRange(minValue, maxValue, input)) {
                // Returning null keeps the edit. Returning "" rejects it, which also happens when
                // the text does not parse, for example a lone minus sign.
                return null;
            }
        } catch (NumberFormatException nfe) {
        }
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // The bounds can be given in either order, and both ends are inclusive.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
