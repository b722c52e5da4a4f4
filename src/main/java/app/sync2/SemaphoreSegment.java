/*
 * Keeps one state per slot for a semaphore segment in an atomic array and turns a cleared slot
 * into the cancelled marker.
 */
package app.sync2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import app.digits.SegmentBase;

/**
 * Segment holding one state per slot; a cleared slot is marked as cancelled.
 */
public final class SemaphoreSegment extends SegmentBase {
    /**
     * Sized from SEGMENT_SIZE, as getSize is, so valid slot indexes run from 0 to SEGMENT_SIZE
     * minus one.
     */
    public final AtomicReferenceArray segmentStates = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public void onSlotCleared(int index, CoroutineContext coroutineContext) {
        // The cancelled marker is written before markCleaned is called.
        this.segmentStates.set(index, SemaphoreConstants.CANCELLED_STATE);
        this.markCleaned();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
    }
}
