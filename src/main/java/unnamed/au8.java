/*
 * A bounded single-producer, single-consumer queue stored in an AtomicReferenceArray. The producer
 * index w and the consumer index y only ever increase, masking with i maps them to slots, and a
 * null slot means the slot is free. x caches the index the producer can write up to without
 * checking slots, and it is moved forward by probing z slots ahead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class au8 extends AtomicReferenceArray implements vn8 {

    public static final Integer A = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    public final AtomicLong w;
    public long x;

    public final AtomicLong y;

    public final int i;

    public final int z;

    public au8(int capacity) {
        // Rounds capacity up to a power of two. Capacity 10 gives 16 slots and mask 15. The
        // lookahead z is a quarter of the requested capacity, capped by the system property, so
        // capacity 10 gives 2.
        super(1 << 32 - Integer.numberOfLeadingZeros(capacity - 1));
        w = new AtomicLong();
        y = new AtomicLong();
        i = length() - 1;
        z = Math.min(capacity / 4, A);
    }

    @Override
    public final void clear() {
        while (poll() != null || !isEmpty());
    }

    @Override
    public final boolean isEmpty() {
        return w.get() == y.get();
    }

    @Override
    public final boolean offer(Object t) {
        if (t == null) {
            NullChecks.reportNull("Null is not a valid element");
            return false;
        }

        final AtomicLong pIndex = w;
        long producerIndex = pIndex.get();
        final int mask = this.i;
        int offset = (int)producerIndex & mask;

        // Once the cached limit is reached, the producer probes the slot z positions ahead. If
        // that slot is free, the consumer has cleared everything before it, so x jumps there.
        // Otherwise only the current slot is checked, and an occupied slot means the queue is
        // full.
        if (producerIndex >= x) {
            long lookAheadElementOffset = producerIndex + z;
            if (get(mask & (int) lookAheadElementOffset) == null) {
                x = lookAheadElementOffset;
            } else {
                if (get(offset) != null) {
                    return false;
                }
            }
        }

        // The slot is written before the index advances. poll decides by reading the slot itself,
        // so a non-null slot is its only signal.
        lazySet(offset, t);
        pIndex.lazySet(producerIndex + 1);
        return true;
    }

    @Override
    public final Object poll() {
        final AtomicLong cIndex = y;
        final long consumerIndex = cIndex.get();
        final int offset = (int)consumerIndex & i;

        final Object value = get(offset);
        if (value == null) {
            return null;
        }

        // The consumer index advances before the slot is nulled, so the producer sees the slot as
        // free only after the consumer has moved past it.
        cIndex.lazySet(consumerIndex + 1);
        lazySet(offset, null);

        return value;
    }

}
