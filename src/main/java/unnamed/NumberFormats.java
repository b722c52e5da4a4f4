/*
 * Shared decimal formats built with Locale.ROOT symbols, so the separator is always '.' whatever
 * the device locale.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class NumberFormats {
    public static final DecimalFormat SIX_DECIMALS_FORMAT = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
    public static final DecimalFormat TWO_DECIMALS_DOWN_FORMAT;

    static {
        DecimalFormat decimalFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Truncates instead of rounding: 1.239 formats as 1.23, and 0.5 as .5 because the pattern
        // has no integer digit.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        TWO_DECIMALS_DOWN_FORMAT = decimalFormat;
    }
}
