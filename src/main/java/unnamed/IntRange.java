/*
 * Closed integer range with step 1 built on IntProgression, where a range is empty when first
 * exceeds last. Equality and hashing treat all empty ranges as one value, so 5..3 equals 1..0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntRange extends IntProgression {
    public static final IntRange.Companion Companion = new IntRange.Companion((DefaultConstructorMarker)null);
    /**
     * Shared empty instance; any range whose start is above its end is equal to it.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean isEmpty() {
        return this.first > this.last;
    }

    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
                IntRange otherRange = (IntRange)other;
                if (this.first != otherRange.first || this.last != otherRange.last) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Every empty range hashes to -1 to stay consistent with equals; otherwise 2..4 hashes to
        // 2 * 31 + 4 = 66.
        return this.isEmpty() ? -1 : (this.first * 31 + this.last);
    }

    public String toString() {
        return this.first + ".." + this.last;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
