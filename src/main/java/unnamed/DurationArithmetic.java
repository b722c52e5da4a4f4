/*
 * Builds and adds packed long durations: a raw value is a count shifted left one bit, with the low
 * bit set to 1 for milliseconds and 0 for nanoseconds. Counts of an i82 unit become nanoseconds
 * when they fit within ±4611686018426999999 ns; otherwise they become milliseconds, and the
 * multiply path saturates at ±4611686018427387903. plus combines millisecond counts and treats
 * ±4611686018427387903 as infinite values.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class DurationArithmetic {
    // +/-maxMillis stand for infinite durations and absorb any finite addend
    public static final long plus(long first, long second) {
        long maxMillis = 4611686018427387903L;
        if (first == maxMillis || first == (-maxMillis)) {
            // The xor of two longs has a clear sign bit exactly when they share a sign, so an
            // infinite first is kept for any finite second or for an infinity of the same sign.
            if (-maxMillis < second && second < maxMillis || (second ^ first) >= 0) {
                return first;
            }
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        }
        // Here first is finite. When both values lie within ±maxMillis their sum cannot overflow a
        // long, since 2 × (2^62 − 1) < 2^63 − 1. The sum is then passed through je7.a with
        // ±maxMillis as bounds.
        if (second != maxMillis && second != (-maxMillis))
            return je7.a(first + second, -maxMillis, maxMillis);
        return second;
    }

    public static final long durationOfMillisRaw(long millis) {
        d82.w.getClass();
        int nanosInMillis = f82.a;
        // For example, 5 ms packs to 11. Shifting a value up to ±(2^62 − 1) still fits in a long,
        // which is why the callers bound millis to that range first.
        return (millis << 1) + 1;
    }

    public static final long durationOfNanosRaw(long nanos) {
        d82.w.getClass();
        int nanosInMillis = f82.a;
        // The low bit stays 0, so 5 ns packs to 10.
        return nanos << 1;
    }

    public static final long durationOfUnit(int value, i82 unit) {
        unit.getClass();
        // Units ordered at or before SECONDS in i82 convert straight to nanoseconds through the
        // TimeUnit in their i field; later units go through durationOfLongUnit.
        if (unit.compareTo(i82.SECONDS) <= 0) {
            i82 nanoseconds = i82.NANOSECONDS;
            nanoseconds.getClass();
            return durationOfNanosRaw(nanoseconds.i.convert((long) value, unit.i));
        }
        return durationOfLongUnit(value, unit);
    }

    public static final long durationOfLongUnit(long value, i82 unit) {
        unit.getClass();
        i82 nanoseconds = i82.NANOSECONDS;
        nanoseconds.getClass();
        TimeUnit sourceUnit = unit.i;
        TimeUnit nanosUnit = nanoseconds.i;
        // This is the nanosecond limit expressed in the source unit, truncated by
        // TimeUnit.convert. For a unit whose i is TimeUnit.HOURS, it is 4611686018426999999 /
        // 3600000000000 = 1281023, so 1000000 hours packs as nanoseconds and 2000000 hours falls
        // through.
        long convert = sourceUnit.convert(4611686018426999999L, nanosUnit);
        if (-convert <= value && value <= convert)
            return durationOfNanosRaw(nanosUnit.convert(value, sourceUnit));

        i82 milliseconds = i82.MILLISECONDS;
        if (unit.compareTo(milliseconds) >= 0) {
            long sign = Long.signum(value);
            // Long.MIN_VALUE is first raised to -Long.MAX_VALUE, because Math.abs(Long.MIN_VALUE)
            // stays negative.
            long magnitude = Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value);
            long maxMillis = 4611686018427387903L;

            long millisMultiplier;
            switch (unit) {
                case DAYS:
                    millisMultiplier = 86400000L;
                    break;
                case HOURS:
                    millisMultiplier = 3600000L;
                    break;
                case MINUTES:
                    millisMultiplier = 60000L;
                    break;
                case SECONDS:
                    millisMultiplier = 1000L;
                    break;
                case MILLISECONDS:
                    millisMultiplier = 1L;
                    break;
                default:
                    pu1.j(unit, "Wrong unit for millisMultiplier: ");
                    return 0L;
            }

            // magnitude * millisMultiplier, saturated at maxMillis
            long millis = maxMillis;
            if (magnitude == 0) {
                millis = 0;
            } else if (magnitude != 1) {
                if (millisMultiplier != 1) {
                    // The bit lengths of the two factors bound the product's bit length. With
                    // magnitude 3 (2 bits) and 60000 (16 bits) the sum is 18, which is under 63,
                    // so 180000 is stored directly. At exactly 63 bits the product still fits a
                    // positive long and is compared with maxMillis; above 63, millis stays
                    // saturated at maxMillis.
                    int productBits = 128 - (Long.numberOfLeadingZeros(magnitude) + Long.numberOfLeadingZeros(millisMultiplier));
                    if (productBits < 63) {
                        millis = magnitude * millisMultiplier;
                    } else if (productBits <= 63) {
                        long product = magnitude * millisMultiplier;
                        if (product <= maxMillis) {
                            millis = product;
                        }
                    }
                } else if (magnitude <= maxMillis) {
                    millis = magnitude;
                }
            } else if (millisMultiplier <= maxMillis) {
                millis = millisMultiplier;
            }

            // sign restores the direction, and a zero value gives sign 0 and a result of 0.
            return durationOfMillisRaw(sign * millis);
        }

        milliseconds.getClass();
        // Units finer than milliseconds that exceed the nanosecond limit are truncated to
        // milliseconds, and the result is passed through je7.a with ±4611686018427387903 as bounds
        // before packing.
        return durationOfMillisRaw(je7.a(milliseconds.i.convert(value, sourceUnit), -4611686018427387903L, 4611686018427387903L));
    }
}
