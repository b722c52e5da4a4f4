/*
 * Helpers for number formatting: a table of powers of ten and a writer that pads values below ten
 * with a leading zero.
 */
package unnamed;

public abstract class PaddingUtil {
    /**
     * Index i holds 10 to the power i, for i from 0 to 9; the last entry still fits in an int.
     */
    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    public static final void appendTwoDigits(StringBuilder builder, StringBuilder target, int value) {
        try {
            if (value < 10) {
                ((Appendable) target).append('0');
            }
            target.append(value);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchecked through an erased generic cast; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
