/*
 * Integer helpers: ceiling division, the exact base-2 logarithm of a power of two, and a modulo
 * 65536 result that is never negative. Each method fixes its RoundingMode locally. divideCeiling
 * therefore always takes the CEILING arm, and log2 always checks UNNECESSARY and then falls
 * through to the floor formula.
 */
package unnamed;

import java.math.RoundingMode;

public final class IntArithmetic {

    private IntArithmetic() {
    }

    /**
     * Divides {@code a} by {@code b}, rounding the quotient towards positive infinity.
     */
    public static int divideCeiling(int a, int b) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        // A zero divisor throws before any division takes place.
        if (b == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero. For a=7, b=2: q=3, r=1, signumA=1, so CEILING
        // returns 4. For a=-7, b=2: q=-3, r=-1, signumA=-1, so -3 is returned. MIN_VALUE/-1 wraps
        // to MIN_VALUE with r=0 and returns that value.
        int q = a / b;
        int r = a - b * q; // equal to a % b
        if (r == 0) {
            return q;
        } else {
            // 1 if the exact quotient is positive, -1 if it is negative
            int signumA = 1 | (a ^ b) >> (Integer.SIZE - 1);
            switch (mode) {
                case UNNECESSARY:
                    if (r != 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    break;
                case DOWN:
                    break;
                case UP:
                    return q + signumA;
                case CEILING:
                    if (signumA > 0) {
                        return q + signumA;
                    }
                    break;
                case FLOOR:
                    if (signumA < 0) {
                        return q + signumA;
                    }
                    break;
                case HALF_EVEN:
                case HALF_DOWN:
                case HALF_UP:
                    int absR = Math.abs(r);
                    int cmpRemainderToHalfDivisor = absR - (Math.abs(b) - absR);
                    if (cmpRemainderToHalfDivisor == 0) { // exactly half
                        return q;
                    } else if (cmpRemainderToHalfDivisor > 0) { // closer to the higher value
                        return q + signumA;
                    }
                    break;
                default:
                    AssertionUtil.fail();
                    return 0;
            }
            return q;
        }
    }

    /**
     * Returns the base-2 logarithm of {@code x}, which must be a positive power of two.
     */
    public static int log2(int x) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        // Zero and negative inputs are rejected through ErrorUtil.illegalArgument.
        if (x <= 0) {
            ErrorUtil.illegalArgument(StringUtil.wrap(x, "x (", ") must be > 0"));
            return 0;
        }
        switch (mode) {
            case UNNECESSARY:
                // A power of two has a single set bit, so x & (x-1) is 0. For example, 8 & 7 = 0
                // passes, while 12 & 11 = 8 throws.
                if (!((x > 0) & ((x - 1 & x) == 0))) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                // fall through
            case DOWN:
            case FLOOR:
                // Index of the highest set bit; for x=8 there are 28 leading zeros, so the result
                // is 31-28 = 3.
                return (Integer.SIZE - 1) - Integer.numberOfLeadingZeros(x);

            case UP:
            case CEILING:
                return Integer.SIZE - Integer.numberOfLeadingZeros(x - 1);

            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // Since sqrt(2) is irrational, log2(x) - logFloor cannot be exactly 0.5
                int leadingZeros = Integer.numberOfLeadingZeros(x);
                int cmp = 0xB504F333 >>> leadingZeros;
                // floor(2^(logFloor + 0.5))
                int logFloor = (Integer.SIZE - 1) - leadingZeros;
                return logFloor + (~~(cmp - x) >>> 31);

            default:
                AssertionUtil.fail();
                return 0;
        }
    }

    /**
     * Returns {@code x mod 65536}, a non-negative value less than 65536. This differs from
     * {@code x % 65536}, which might be negative.
     */
    public static int modulo65536(int x) {
        // Java % keeps the sign of x, so negative x gives a result in (-65536, 0].
        int result = x % 65536;
        // A result of zero is returned as is, for example for x=-65536.
        if (result == 0) {
            return 0;
        } else if (((x ^ 65536) >> (Integer.SIZE - 1) | 1) > 0) {
            return result;
        } else {
            // Shifts a negative remainder into range; for x=-1 the result -1 becomes 65535, and
            // for x=70000 the earlier branch returns 4464.
            return result + 65536;
        }
    }

}
