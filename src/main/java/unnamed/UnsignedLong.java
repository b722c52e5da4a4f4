/*
 * Wraps a long whose 64 bits are read as an unsigned value, giving unsigned ordering and decimal
 * text, while equality and hashing use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnsignedLong implements Comparable {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final long value;

    private UnsignedLong(long j) {
        this.value = j;
    }

    public static final UnsignedLong of(long j) {
        return new UnsignedLong(j);
    }

    public int compareTo(Object obj) {
        long j = this.value;
        long otherValue = ((UnsignedLong) obj).value;
        // XOR with Long.MIN_VALUE flips the sign bit, mapping unsigned order onto signed order:
        // -1, which is 2^64-1 unsigned, becomes Long.MAX_VALUE and sorts last.
        return Intrinsics.compare(j ^ Long.MIN_VALUE, otherValue ^ Long.MIN_VALUE);
    }

    public boolean equals(Object obj) {
        if ((obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        long j = this.value;
        // Folds the high and low halves together, the same way Long.hashCode does.
        return (int) (j ^ (j >>> 32));
    }

    public String toString() {
        long j = this.value;
        // Non-negative bits print like a plain long.
        if (j >= 0) {
            NumberUtils.checkRadix(10);
            String digits = Long.toString(j, 10);
            digits.getClass();
            return digits;
        }
        // Values above Long.MAX_VALUE: divide by 10 unsigned by halving first
        long quotient = ((j >>> 1) / 10) << 1;
        // Tracing -1: halving gives 9223372036854775807, dividing by 10 and doubling gives
        // 1844674407370955160, and the remainder comes out 15, so it is corrected to 5 with
        // quotient 1844674407370955161, printing 18446744073709551615.
        long remainder = j - (quotient * 10);
        if (remainder >= 10) {
            remainder -= 10;
            quotient++;
        }
        NumberUtils.checkRadix(10);
        String quotientDigits = Long.toString(quotient, 10);
        quotientDigits.getClass();
        NumberUtils.checkRadix(10);
        String remainderDigits = Long.toString(remainder, 10);
        remainderDigits.getClass();
        return quotientDigits.concat(remainderDigits);
    }
}
