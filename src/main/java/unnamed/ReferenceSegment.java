/*
 * A list segment whose removal is driven by one packed atomic int: callers add and drop pointer
 * references, and release counts cleaned slots. When the int equals getMaxSlots(), meaning no
 * pointers remain and every slot is cleaned, and a next segment exists, the segment counts as
 * removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ReferenceSegment extends LinkedListNode implements CancellableHandle {
    public final long id;

    // Upper bits count pointers to this segment, lower 16 bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ReferenceSegment.class, "cleanedAndPointers$volatile");

    public abstract int getMaxSlots();

    public abstract void onCancellation(ContinuationChain chain, int index);

    public ReferenceSegment(long id, ReferenceSegment previous, int pointers) {
        super(previous);
        this.id = id;
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    @Override
    public final boolean isRemoved() {
        return STATE_UPDATER.get(this) == getMaxSlots() && getNextOrNull() != null;
    }

    /**
     * CAS loop adding 65536, one pointer; it refuses once the segment is already removable, so a
     * removed segment never gains a pointer.
     */
    public final boolean tryIncrementPointers() {
        int state;
        do {
            state = STATE_UPDATER.get(this);
            if (state == getMaxSlots() && getNextOrNull() != null) {
                return false;
            }
        } while (!STATE_UPDATER.compareAndSet(this, state, 65536 + state));
        return true;
    }

    public final boolean tryDecrementPointers() {
        // Returns true when dropping this pointer made the segment removable. E.g. getMaxSlots()
        // 32, one pointer and 32 cleaned slots: 65568 minus 65536 is 32.
        return STATE_UPDATER.addAndGet(this, -65536) == getMaxSlots() && getNextOrNull() != null;
    }

    public final void release() {
        // Unlinks the segment once cleaned slots reach getMaxSlots() with no pointers left.
        if (STATE_UPDATER.incrementAndGet(this) == getMaxSlots()) {
            removeFromList();
        }
    }
}
