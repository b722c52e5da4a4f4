/*
 * Immutable hour, offset and minute values, each defaulting to zero, with constructors for the
 * common subsets.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SampleTiming {
    public final int hour;
    public final long offset;
    public final int minute;

    // Bits of mask mark the arguments that take their default value
    public SampleTiming(int hour, long offset, int minute, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : hour, (mask & 2) != 0 ? 0L : offset, (mask & 4) != 0 ? 0 : minute);
    }

    public SampleTiming(int hour, long offset, int minute) {
        this.hour = hour;
        this.offset = offset;
        this.minute = minute;
    }

    public SampleTiming() {
        // Mask 7 sets all three bits, so every field takes its default of zero.
        this(0, 0L, 0, 7, null);
    }

    /**
     * Resolves to the all-int constructor, which widens the offset to long.
     */
    public SampleTiming(int minute) {
        this(0, 0, minute);
    }

    public SampleTiming(long offset, int minute) {
        this(0, offset, minute);
    }

    public SampleTiming(int hour, int offset, int minute) {
        this(hour, (long) offset, minute);
    }
}
