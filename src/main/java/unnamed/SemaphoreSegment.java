/*
 * A semaphore queue segment that stores its waiters in an atomic array of SEGMENT_SIZE slots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ReferenceSegment {
    /**
     * One entry per slot, each set atomically.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getMaxSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(ContinuationChain segment, int numberOfSlots) {
        AtomicReferenceArray atomicReferenceArray = this.slots;
        BracketedText symbol = SemaphoreConstants.CANCELLED;
        atomicReferenceArray.set(numberOfSlots, symbol);
        release();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
