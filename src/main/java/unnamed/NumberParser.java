/*
 * Parses decimal text into a boxed Integer or Long. It returns null instead of throwing for empty
 * input, a lone sign, a non-digit or a value out of range. Both methods read an optional leading
 * sign, then accumulate digits as a negative value against a sign-dependent limit, and flip the
 * sign at the end for positive input.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class NumberParser extends rz8 {
    // Digits are accumulated as a negative value so that the minimum value can be represented.
    public static Integer parseInt(String string) {
        ou0.a(10);
        int length = string.length();
        // A null string throws NullPointerException at length(); only an empty string returns
        // null.
        if (length != 0) {
            int result = 0;
            char firstChar = string.charAt(0);
            int comparison = Intrinsics.compare(firstChar, 48);
            int limit = -2147483647;
            int index;
            boolean isNegative;
            // A first character for which zi4.b against 48 is negative must be '+' or '-'. Any
            // other such character returns null.
            if (comparison < 0) {
                index = 1;
                if (length == 1) {
                    return null;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return null;
                    }
                    // A negative number may reach Integer.MIN_VALUE. A positive one stops at
                    // -2147483647, so negating the result cannot overflow.
                    limit = Integer.MIN_VALUE;
                    isNegative = true;
                } else {
                    isNegative = false;
                }
            } else {
                isNegative = false;
                index = 0;
            }
            // starts at the bound for the largest radix and is narrowed on first use
            int limitBeforeMul = -59652323;
            for (; index < length; index++) {
                // Character.digit accepts any Unicode decimal digit, not only ASCII 0-9.
                int digit = Character.digit((int) string.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                // Once the result passes the starting bound, that bound is narrowed to limit / 10,
                // and only once. Past the narrowed bound, multiplying by 10 would overflow, so
                // null is returned.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -59652323) {
                        return null;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                }
                int multiplied = result * 10;
                // Final-digit check. Unsigned "2147483648" gives -2147483640 here, which is below
                // -2147483647 + 8, so the result is null. "-2147483648" is compared with MIN_VALUE
                // + 8 = -2147483640, passes, and ends at MIN_VALUE.
                if (multiplied < limit + digit) {
                    return null;
                }
                result = multiplied - digit;
            }
            if (isNegative) {
                // The result already holds the negative value. For "123" it is -123, and the
                // return below negates it to 123.
                return result;
            }
            return -result;
        } else {
            return null;
        }
    }

    public static Long parseLong(String string) {
        ou0.a(10);
        int length = string.length();
        if (length != 0) {
            int index = 0;
            char firstChar = string.charAt(0);
            int comparison = Intrinsics.compare(firstChar, 48);
            // Same scheme as parseInt with long bounds. Here isNegative starts true in the sign
            // branch, and a '+' clears it.
            long limit = -9223372036854775807L;
            boolean isNegative;
            if (comparison < 0) {
                isNegative = true;
                if (length == 1) {
                    return null;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return null;
                    }
                    // Only a leading '-' opens the range to Long.MIN_VALUE.
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    isNegative = false;
                    index = 1;
                }
            } else {
                isNegative = false;
            }

            long result = 0L;
            // starts at the bound for the largest radix and is narrowed on first use
            long limitBeforeMul = -256204778801521550L;
            for (; index < length; index++) {
                int digit = Character.digit((int) string.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -256204778801521550L) {
                        return null;
                    }
                    limitBeforeMul = limit / 10L;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                }
                long multiplied = result * 10L;
                long digitValue = digit;
                if (multiplied < limit + digitValue) {
                    return null;
                }
                result = multiplied - digitValue;
            }

            if (isNegative) {
                return result;
            }
            return -result;
        } else
            return null;

    }

}
