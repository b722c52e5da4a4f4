/*
 * Static rounding helper that checks NaN and int range before calling Math.round.
 */
package unnamed;

/**
 * Rounds a {@code double} to an {@code int}, clamping values outside the int range.
 * NaN is logged and becomes 0.
 */
public class NumberRounder extends NumberBase {
    public static int roundToInt(double number) {
        if (Double.isNaN(number)) {
            Logger3.warn("Cannot round NaN value.");
            return 0;
        } else if (number > 2.147483647E9) {
            return Integer.MAX_VALUE;
        } else if (number < -2.147483648E9) {
            return Integer.MIN_VALUE;
        } else {
            return (int) Math.round(number);
        }
    }
}
