/*
 * Lock-free task queue built from a chain of LockFreeQueueSegment objects. The current segment
 * sits in a volatile field that is read and swapped through Unsafe at a precomputed offset. Each
 * operation reads the current segment and delegates to it. When the segment reports it cannot
 * proceed, the operation moves the field to the segment's successor with a CAS and retries. size
 * decodes counters packed into the segment's state word.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    public static final long CUR_OFFSET;
    static {
        try {
            final Field cur = LockFreeQueue.class.getDeclaredField("_cur$volatile");
            // The offset is resolved once at class load; any failure is rethrown unchecked, so
            // class initialization fails.
            CUR_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(cur);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private volatile Object _cur$volatile;

    public final int size() {
        final LockFreeQueueSegment current = (LockFreeQueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
        final long state = LockFreeQueueSegment.STATE.get(current);
        // The state word holds one counter in its low 30 bits and another in bits 30 to 59. The
        // size is the high counter minus the low one, masked to 30 bits, so wraparound still
        // counts right. For example, high 2 and low 1073741823 give -1073741821, which masks to 3.
        // Subtraction binds tighter than &, so the mask applies to the difference.
        return (int) ((state & 1152921503533105152L) >> 30) - (int) (state & 1073741823L) & 1073741823;
    }

    public LockFreeQueue(boolean singleConsumer) {
        // The first segment is created eagerly, so the field read by every method is never null.
        _cur$volatile = new LockFreeQueueSegment(8, singleConsumer);
    }

    public final boolean addTask(Runnable block) {
        while (true) {
            final Unsafe unsafe = UnsafeHolder.UNSAFE;
            final LockFreeQueueSegment current = (LockFreeQueueSegment) unsafe.getObjectVolatile(this, CUR_OFFSET);
            final int result = current.addLast(block);
            // A code of 0 means the task was added and 2 returns false. A code of 1 moves to the
            // next segment and retries; any other code retries on the same segment.
            if (result == 0) {
                return true;
            }

            if (result != 1) {
                if (result != 2) {
                    continue;
                }
                return false;
            }

            // Replace the current segment with its successor and retry
            final LockFreeQueueSegment next = current.next();
            Unsafe casUnsafe;
            // The loop ends once this thread's CAS succeeds or another thread has already moved
            // the field off this segment, so the segment is advanced only once.
            do {
                casUnsafe = UnsafeHolder.UNSAFE;
            } while (!casUnsafe.compareAndSwapObject(this, CUR_OFFSET, current, next)
                    && casUnsafe.getObjectVolatile(this, CUR_OFFSET) == current);
        }
    }

    public final void close() {

        while (true) {

            final Unsafe unsafe = UnsafeHolder.UNSAFE;
            final LockFreeQueueSegment current = (LockFreeQueueSegment) unsafe.getObjectVolatile(this, CUR_OFFSET);
            // close returns once the current segment's close succeeds; otherwise it advances to
            // the successor and tries again.
            if (current.close()) {
                return;
            }

            final LockFreeQueueSegment next = current.next();
            Unsafe casUnsafe;
            do {
                casUnsafe = UnsafeHolder.UNSAFE;
            } while (!casUnsafe.compareAndSwapObject(this, CUR_OFFSET, current, next)
                    && casUnsafe.getObjectVolatile(this, CUR_OFFSET) == current);


        }
    }

    public final Object removeFirst() {
        while(true){
            final Unsafe unsafe = UnsafeHolder.UNSAFE;
            final LockFreeQueueSegment current = (LockFreeQueueSegment) unsafe.getObjectVolatile(this, CUR_OFFSET);

            final Object element = current.removeFirstOrNull();
            // REMOVE_FROZEN forces a move to the next segment; any other result is returned to the
            // caller as is.
            if (element != LockFreeQueueSegment.REMOVE_FROZEN) {
                return element;
            }

            final LockFreeQueueSegment next = current.next();

            Unsafe casUnsafe;
            do {
                casUnsafe = UnsafeHolder.UNSAFE;
            } while (!casUnsafe.compareAndSwapObject(this, CUR_OFFSET, current, next)
                    && casUnsafe.getObjectVolatile(this, CUR_OFFSET) == current);

        }
    }

    static private <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to an unchecked type parameter lets a checked throwable escape without being
        // wrapped or declared.
        throw (T) e;
    }
}
