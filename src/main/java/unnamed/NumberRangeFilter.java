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
            // Builds the candidate as the old text with source in place of the edited range.
            String newVal = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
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

    private boolean isInRange(int min, int max, int value) {
        // The bounds can be given in either order, and both ends are inclusive.
        return max > min ? value >= min && value <= max : value >= max && value <= min;
    }
}
