/*
 * Open-addressing hash table in the Swiss-table style. Its control array holds one byte per slot,
 * packed eight to a long, with parallel keys and values arrays. setCapacity rounds the requested
 * size up to a mask of the form 2^k-1, marks every control byte empty, places a sentinel byte
 * after the last slot and resets growthLeft. probeEmptySlot searches eight control bytes at a time
 * for a slot that can be written.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Arrays;

public final class SwissTable extends HashTableBase {
    public int growthLeft;

    public SwissTable(int capacity) {
        super(null);
        if (!(capacity >= 0)) {
            RuntimeHelpers.fail("Capacity must be a positive value.");
            throw null;
        }
        long[] emptyGroup = LongConstants.CONSTANTS;
        // Pads the requested capacity so that it stays within the load factor. For example, 20
        // becomes 20 + 19/7 = 22, which setCapacity rounds up to mask 31. The default of 6 stays 6
        // and gives mask 7, while 0 gives the shared empty arrays.
        setCapacity(capacity == 7 ? 8 : capacity + ((capacity - 1) / 7));
    }

    public SwissTable(int capacity, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0 of defaultsMask means the capacity argument was left out, and 6 is used in its
        // place.
        this((defaultsMask & 1) != 0 ? 6 : capacity);
    }

    public SwissTable() {
        this(0, 1, null);
    }

    /**
     * Starts at hash & mask and returns the first empty or deleted slot. Each step moves further
     * than the last: 8 slots, then 16, then 24, and so on, all wrapped by the mask. The loop has
     * no exit other than finding a slot, so the caller must make sure one exists.
     */
    public final int probeEmptySlot(int hash) {
        int mask = this.mask;
        int index = hash & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = index >> 3;
            int shift = (index & 7) << 3;
            // Reads eight bytes starting at any slot index, even across a word boundary. The
            // ((-shift) >> 63) mask is 0 when shift is 0 and all ones otherwise, so an aligned
            // read never uses the next word.
            long group = (control[wordIndex] >>> shift) | ((64 - shift == 64 ? 0L : control[wordIndex + 1] << (64 - shift)) & ((-shift) >> 63));
            // bytes with the high bit set and the low bit clear mark empty or deleted slots
            long available = group & ((group << 7) ^ -1) & -9187201950435737472L;
            if (available != 0) {
                // Trailing zeros divided by eight give the byte offset of the first available slot
                // inside the group.
                return (index + (Long.numberOfTrailingZeros(available) >> 3)) & mask;
            }
            probeOffset += 8;
            index = (index + probeOffset) & mask;
        }
    }

    public final void setCapacity(int capacity) {
        Object[] emptySlots = CoroutineLauncher.EMPTY_SLOTS;
        int newMask;
        if (capacity > 0) {
            long[] emptyGroup = LongConstants.CONSTANTS;
            // -1 >>> numberOfLeadingZeros(c) is the smallest all-ones value at least as large as
            // c: 22 gives 31 and 6 gives 7. The max keeps at least 7.
            newMask = Math.max(7, capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0);
        } else {
            newMask = 0;
        }
        this.mask = newMask;
        long[] control;
        if (newMask == 0) {
            control = LongConstants.CONSTANTS;
        } else {
            // fill all control bytes with the empty marker, then write the sentinel byte after the last slot
            int size = ((newMask + 15) & ~7) >> 3;
            control = new long[size];
            Arrays.fill(control, 0, size, -9187201950435737472L);
            int sentinelWord = newMask >> 3;
            long word = control[sentinelWord];
            // The sentinel sits at byte index mask. For mask 31 that is word 3, shift 56, so the
            // top byte of that word is set to 255.
            long sentinelMask = 255L << ((newMask & 7) << 3);
            control[sentinelWord] = word & ~sentinelMask | sentinelMask;
        }
        this.control = control;
        int currentMask = this.mask;
        long[] emptyGroup = LongConstants.CONSTANTS;
        // Usable room is 7/8 of the mask, or 6 when the mask is 7, less the inherited slotOffset.
        // Mask 31 gives 31 - 3 = 28 before slotOffset is taken away.
        this.growthLeft = (currentMask == 7 ? 6 : currentMask - (currentMask / 8)) - this.slotOffset;
        this.keys = newMask == 0 ? emptySlots : new Object[newMask];
        this.values = newMask != 0 ? new Object[newMask] : emptySlots;
    }
}
