/*
 * Describes how far a chosen position may fall below and above a requested one, and picks between
 * two candidate positions within that window. Both slacks are non-negative, which is checked at
 * construction. ZERO allows no movement, so clampWithSlack returns the request unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class SnapTolerance {
    public static final SnapTolerance ZERO;
    public final long lowerSlack;
    public final long upperSlack;

    static {
        SnapTolerance snapTolerance = new SnapTolerance(0, 0);
        new SnapTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
        new SnapTolerance(Long.MAX_VALUE, 0);
        new SnapTolerance(0, Long.MAX_VALUE);
        ZERO = snapTolerance;
    }

    /**
     * Assertions.checkState fails for a negative bound, so the window never extends the wrong way.
     */
    public SnapTolerance(long j, long j2) {
        boolean z;
        if (j >= 0) {
            z = true;
        } else {
            z = false;
        }
        Assertions.checkState(z);
        boolean z2 = j2 < 0 ? false : true;
        Assertions.checkState(z2);
        this.lowerSlack = j;
        this.upperSlack = j2;
    }

    /**
     * Builds the window from j - lowerSlack to j + upperSlack, saturated at the long limits. If
     * both j2 and j3 fall inside, the one nearer j wins, with ties going to j2; if only one falls
     * inside, that one is returned; if neither does, the lower edge is returned. With slacks 10
     * and 5 and j = 100, the window is 90 to 105: j2 = 95 and j3 = 104 return 104, while j2 = 80
     * and j3 = 120 return 90.
     */
    public final long clampWithSlack(long j, long j2, long j3) {
        long j4;
        long j5 = this.lowerSlack;
        long j6 = this.upperSlack;
        long j7 = 0;
        // j7 serves only as a flag here. With both slacks zero the window is just j, so j is
        // returned before any arithmetic.
        if (j5 == 0) {
            if (j6 == 0) {
                j7 = 1;
            }
            if (j7 != 0) {
                return j;
            }
        }
        int i = Util.SDK_INT;
        long j8 = j - j5;
        // saturate on overflow
        if (((j5 ^ j) & (j ^ j8)) < 0) {
            // Subtraction overflowed when j and lowerSlack differ in sign and the result's sign
            // differs from j's; for example, j = Long.MIN_VALUE + 3 with slack 10 becomes
            // Long.MIN_VALUE.
            j4 = Long.MIN_VALUE;
        } else {
            j4 = j8;
        }
        long j9 = j6 + j;
        // Addition overflowed only when the sum's sign differs from both operands, which this XOR
        // test detects.
        if (((j6 ^ j9) & (j ^ j9)) < 0) {
            j9 = Long.MAX_VALUE;
        }
        boolean z = true;
        if (j4 > j2 || j2 > j9) {
            z = false;
        }
        boolean z3 = j4 <= j3 && j3 <= j9;
        if (z && z3) {
            if (Math.abs(j2 - j) <= Math.abs(j3 - j)) {
                return j2;
            }
            return j3;
        } else if (z) {
            return j2;
        } else {
            if (z3) {
                return j3;
            }
            return j4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SnapTolerance snapTolerance = (SnapTolerance) obj;
        if (this.lowerSlack != snapTolerance.lowerSlack || this.upperSlack != snapTolerance.upperSlack) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the low 32 bits of each slack; equal instances still hash alike because equals
        // compares the full values.
        return (((int) this.lowerSlack) * 31) + ((int) this.upperSlack);
    }
}
