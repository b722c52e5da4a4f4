/*
 * Keeps values with timestamps, in arrival order, in a growable circular buffer whose timestamps
 * stay strictly increasing. add appends at the tail, first clearing everything when the new
 * timestamp is not later than the newest one, and doubles the arrays when full. poll and
 * pollBefore take from the head. Logical slot k lives at (head + k) % values.length.
 */
package unnamed;

import java.util.Arrays;

public final class TimestampedRingBuffer<T> {
    public long[] timestamps;
    public Object[] values;
    public int size;
    public int head;

    public TimestampedRingBuffer() {
        this(10);
    }

    public TimestampedRingBuffer(int initialCapacity) {
        this.timestamps = new long[initialCapacity];
        this.values = new Object[initialCapacity];
    }

    public synchronized void add(T value, long timestamp) {
        if (this.size > 0) {
            // Example: head 8, size 3 and length 10 give (8 + 3 - 1) % 10 = 0, the newest entry.
            int lastIndex = (this.head + this.size - 1) % this.values.length;
            if (timestamp <= this.timestamps[lastIndex]) {
                this.clear();
            }
        }
        this.grow();
        int freeSlot = (this.head + this.size) % this.values.length;
        this.timestamps[freeSlot] = timestamp;
        this.values[freeSlot] = value;
        ++this.size;
    }

    public void grow() {
        if (this.size < this.values.length) {
            return;
        }
        int currentCapacity = this.values.length;
        int newCapacity = currentCapacity * 2;
        long[] biggerTimestamps = new long[newCapacity];
        Object[] biggerValues = new Object[newCapacity];
        // Unrolls the ring so the oldest entry lands at index 0. With capacity 4 and head 2, slots
        // 2..3 move to 0..1 and slots 0..1 move to 2..3.
        int tailLength = currentCapacity - this.head;
        System.arraycopy(this.timestamps, this.head, biggerTimestamps, 0, tailLength);
        System.arraycopy(this.values, this.head, biggerValues, 0, tailLength);
        if (this.head > 0) {
            System.arraycopy(this.timestamps, 0, biggerTimestamps, tailLength, this.head);
            System.arraycopy(this.values, 0, biggerValues, tailLength, this.head);
        }
        this.timestamps = biggerTimestamps;
        this.values = biggerValues;
        this.head = 0;
    }

    public synchronized T poll(long timestamp) {
        return this.pollBefore(timestamp, true);
    }

    // Removes entries from the head while they are not later than the timestamp and returns the last one removed
    public T pollBefore(long timestamp, boolean equalsAllowed) {
        T result = null;
        long minDiffSoFar = Long.MAX_VALUE;
        while (this.size > 0) {
            long diff = timestamp - this.timestamps[this.head];
            // With equalsAllowed false, a later head entry is still taken when it is closer than
            // the previous diff. Timestamps 10 and 16 with query 14 give diffs 4 then -2, and 2 <
            // 4, so 16 is returned.
            if (diff < 0L && (equalsAllowed || -diff >= minDiffSoFar)) break;
            result = this.removeHead();
            minDiffSoFar = diff;
        }
        return result;
    }

    public T removeHead() {
        Preconditions.checkArgument(this.size > 0);
        T result = (T) this.values[this.head];
        this.values[this.head] = null;
        this.head = (this.head + 1) % this.values.length;
        --this.size;
        return result;
    }

    public synchronized void clear() {
        this.head = 0;
        this.size = 0;
        Arrays.fill(this.values, null);
    }
}
