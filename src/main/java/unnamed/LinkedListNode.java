/*
 * Implements a doubly linked node for lock-free lists, whose next and prev fields change only
 * through Unsafe compare-and-swap or volatile access at offsets found once in the static
 * initializer. A node becomes closed when tryMarkRemoved puts LinkedListMarkers.CLOSED into an
 * empty next slot. getNextOrNull reports that marker as null, so a closed node looks like the last
 * node. Subclasses decide removal through isRemoved, and removeFromList then joins the nearest
 * live predecessor to the nearest live successor, retrying until neither end has been removed
 * concurrently.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class LinkedListNode {
    public static final AtomicReferenceFieldUpdater nextUpdater;
    public static final long nextOffset;
    public static final AtomicReferenceFieldUpdater prevUpdater;
    public static final long prevOffset;

    /**
     * Holds a successor node, the CLOSED marker, or null while nothing has been linked; its type
     * is Object so the marker fits.
     */
    private volatile Object _next$volatile;
    /**
     * Predecessor or null; removeFromList keeps a null prev null rather than pointing it at a live
     * node.
     */
    private volatile Object _prev$volatile;

    static {
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next$volatile");
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            // Offsets are read once here and used by every Unsafe access below, so the field names
            // must match the declarations exactly.
            nextOffset = unsafe.objectFieldOffset(LinkedListNode.class.getDeclaredField("_next$volatile"));
            prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev$volatile");
            prevOffset = unsafe.objectFieldOffset(LinkedListNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            // sneakyThrow rethrows a reflection failure from class initialization unchecked, and
            // writing throw before it lets the compiler treat the final fields as assigned.
            throw sneakyThrow(th);
        }
    }

    public abstract boolean isRemoved();

    public LinkedListNode(LinkedListNode linkedListNode) {
        // next starts null, so a new node is open for setNextIfNull or tryMarkRemoved.
        this._prev$volatile = linkedListNode;
    }

    public final void clearPrev() {
        prevUpdater.getClass();
        // After this volatile store, findPrevAlive walking through this node ends at null instead
        // of going further back.
        UnsafeHolder.UNSAFE.putObjectVolatile(this, prevOffset, null);
    }

    // Walks backwards past removed nodes.
    public final LinkedListNode findPrevAlive() {
        LinkedListNode linkedListNode;
        // Returns the first predecessor whose isRemoved is false, or null if the chain ends; e.g.
        // prev A removed and A's prev B live gives B.
        for (linkedListNode = getPrev(); linkedListNode != null && linkedListNode.isRemoved();
                linkedListNode = (LinkedListNode) UnsafeHolder.UNSAFE.getObjectVolatile(linkedListNode, prevOffset)) {
            prevUpdater.getClass();
        }
        return linkedListNode;
    }

    public final LinkedListNode getNextOrNull() {
        Object obj = getNextRaw();
        // A closed node reports null, so to callers it looks the same as the last node.
        if (obj == LinkedListMarkers.CLOSED) {
            return null;
        }
        return (LinkedListNode) obj;
    }

    public final Object getNextRaw() {
        nextUpdater.getClass();
        return UnsafeHolder.UNSAFE.getObjectVolatile(this, nextOffset);
    }

    public final LinkedListNode getPrev() {
        prevUpdater.getClass();
        return (LinkedListNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, prevOffset);
    }

    // Puts the closed marker into an empty next slot; fails once a next node is set.
    public final boolean tryMarkRemoved() {
        BracketedText bracketedText = LinkedListMarkers.CLOSED;
        Unsafe unsafe;
        long j;
        do {
            nextUpdater.getClass();
            unsafe = UnsafeHolder.UNSAFE;
            j = nextOffset;
            // Compares only against null, so a node that already holds a successor or CLOSED
            // returns false.
            if (unsafe.compareAndSwapObject(this, j, null, bracketedText)) {
                return true;
            }
        } while (unsafe.getObjectVolatile(this, j) == null);
        return false;
    }

    // Links the closest alive neighbours on both sides of this node to each other.
    public final void removeFromList() {
        // A closed or last node has no successor to relink, so nothing is done.
        if (getNextOrNull() == null) {
            return;
        }
        outer:
        while (true) {
            LinkedListNode prevAlive = findPrevAlive();
            LinkedListNode nextOrNull = getNextOrNull();
            while (true) {
                LinkedListNode linkedListNode = nextOrNull;
                // Removed successors are skipped; a removed one whose next is null or CLOSED ends
                // the walk and is used as the successor anyway.
                if (linkedListNode.isRemoved()) {
                    nextOrNull = linkedListNode.getNextOrNull();
                    if (nextOrNull != null) {
                        continue;
                    }
                }
                while (true) {
                    prevUpdater.getClass();
                    Unsafe unsafe = UnsafeHolder.UNSAFE;
                    long j = prevOffset;
                    Object objectVolatile = unsafe.getObjectVolatile(linkedListNode, j);
                    // A successor whose prev is null keeps null; otherwise its prev becomes
                    // prevAlive.
                    LinkedListNode newPrev = (LinkedListNode) objectVolatile == null ? null : prevAlive;
                    Unsafe unsafe2;
                    // The CAS is retried while prev still holds the value read; once another
                    // thread changes it, the surrounding loop rereads prev and recomputes newPrev.
                    do {
                        unsafe2 = UnsafeHolder.UNSAFE;
                        if (unsafe2.compareAndSwapObject(linkedListNode, prevOffset, objectVolatile, newPrev)) {
                            if (prevAlive != null) {
                                nextUpdater.getClass();
                                // The forward link is written only after the backward CAS
                                // succeeds.
                                unsafe2.putObjectVolatile(prevAlive, nextOffset, linkedListNode);
                            }
                            // If the successor was removed meanwhile and still has a next, or
                            // prevAlive was removed, the whole splice restarts with fresh
                            // neighbours.
                            if (linkedListNode.isRemoved() && linkedListNode.getNextOrNull() != null
                                    || prevAlive != null && prevAlive.isRemoved()) {
                                continue outer;
                            }
                            return;
                        }
                    } while (unsafe2.getObjectVolatile(linkedListNode, j) == objectVolatile);
                }
            }
        }
    }

    public final boolean setNextIfNull(ReferenceSegment referenceSegment) {
        Unsafe unsafe;
        long j;
        do {
            nextUpdater.getClass();
            unsafe = UnsafeHolder.UNSAFE;
            j = nextOffset;
            // Installs the segment only into an empty slot and returns false when a successor or
            // CLOSED is already there.
            if (unsafe.compareAndSwapObject(this, j, null, referenceSegment)) {
                return true;
            }
        } while (unsafe.getObjectVolatile(this, j) == null);
        return false;
    }

    // Rethrows any throwable without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
