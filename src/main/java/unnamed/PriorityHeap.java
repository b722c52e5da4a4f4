/*
 * Binary min-heap of gh2.c nodes stored in a growable array, where the parent of slot i is slot (i
 * - 1) / 2. Each node carries its own slot index in w and is attached through d(), so removal can
 * locate it directly. swap is the only place that moves nodes, and it keeps w in step with the
 * array. The element count lives in a volatile field that is read and written through sizeUpdater.
 * remove takes the object lock; add and removeAt do not lock by themselves.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap {
    /**
     * The updater looks up the field by its literal name, so renaming _size$volatile breaks class
     * initialisation.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
    public ge9[] heap;
    private volatile int _size$volatile;

    /**
     * Attaches the node with d(this) and places it in the first free slot, then sifts it up. The
     * array starts at 4 slots and doubles when full, so it grows 4, 8, 16, and so on.
     */
    public final void add(gh2.c node) {
        node.d((gh2.d) this);
        ge9[] h = this.heap;
        if (h == null) {
            h = new ge9[4];
            this.heap = h;
        } else if (sizeUpdater.get(this) >= h.length) {
            h = Arrays.copyOf(h, sizeUpdater.get(this) * 2);
            this.heap = h;
        }
        int i = sizeUpdater.get(this);
        int i2 = i + 1;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        atomicIntegerFieldUpdater.set(this, i2);
        h[i] = node;
        node.w = i;
        siftUp(i);
    }

    public final void remove(gh2.c removed) {
        synchronized (this) {
            // Nodes whose a() returns null are ignored. Otherwise the node's stored index w
            // selects the slot to remove.
            if (removed.a() != null) {
                removeAt(removed.w);
            }
        }
    }

    /**
     * The size is decremented first, so the new size is the index of the last element. For
     * example, with size 5 and i = 1, the size becomes 4 and slots 1 and 4 are swapped. The node
     * moved into slot i is then sifted up or down. When i is already the last slot, no swap or
     * reordering happens.
     */
    public final ge9 removeAt(int i) {
        ge9[] h = this.heap;
        h.getClass();
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        if (i < atomicIntegerFieldUpdater.get(this)) {
            swap(i, atomicIntegerFieldUpdater.get(this));
            int parent = (i - 1) / 2;
            reorder:
            {
                // If the moved node is smaller than its parent, it can only move up, so the
                // downward pass is skipped.
                if (i > 0) {
                    ge9 node = h[i];
                    node.getClass();
                    Comparable m = (Comparable) node;
                    ge9 parentNode = h[parent];
                    parentNode.getClass();
                    if (m.compareTo(parentNode) < 0) {
                        swap(i, parent);
                        siftUp(parent);
                        break reorder;
                    }
                }
                // Sift the moved node down towards the leaves
                while (true) {
                    int left = i * 2 + 1;
                    if (left >= atomicIntegerFieldUpdater.get(this)) {
                        break;
                    }
                    ge9[] heap = this.heap;
                    heap.getClass();
                    // Chooses the smaller child. On a tie, the left child is taken because of the
                    // >= comparison.
                    int child = i * 2 + 2;
                    if (child < atomicIntegerFieldUpdater.get(this)) {
                        ge9 rightNode = heap[child];
                        rightNode.getClass();
                        Comparable m = (Comparable) rightNode;
                        ge9 leftNode = heap[left];
                        leftNode.getClass();
                        if (m.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    ge9 current = heap[i];
                    current.getClass();
                    Comparable m2 = (Comparable) current;
                    ge9 childNode = heap[child];
                    childNode.getClass();
                    // Sifting down stops as soon as the node is no larger than its smaller child.
                    if (m2.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        // The removed element now sits at index size. It is detached by clearing its owner and
        // setting w to -1, and its slot is nulled so the array no longer refers to it.
        ge9 result = h[atomicIntegerFieldUpdater.get(this)];
        result.getClass();
        gh2.c removedNode = (gh2.c) result;
        removedNode.d(null);
        removedNode.w = -1;
        h[atomicIntegerFieldUpdater.get(this)] = null;
        return result;
    }

    /**
     * Moves the node at i toward the root while its parent compares greater. For example, from
     * slot 5 it checks parent 2, then parent 0.
     */
    public final void siftUp(int i) {
        while (i > 0) {
            ge9[] h = this.heap;
            h.getClass();
            int i2 = (i - 1) / 2;
            ge9 node = h[i2];
            node.getClass();
            Comparable m = (Comparable) node;
            ge9 node2 = h[i];
            node2.getClass();
            if (m.compareTo(node2) > 0) {
                swap(i, i2);
                i = i2;
            } else {
                return;
            }
        }
    }

    /**
     * Exchanges two slots and rewrites both nodes' w, so each node's index stays correct.
     */
    public final void swap(int i, int j) {
        ge9[] h = this.heap;
        h.getClass();
        ge9 node = h[j];
        node.getClass();
        gh2.c first = (gh2.c) node;
        ge9 node2 = h[i];
        node2.getClass();
        gh2.c second = (gh2.c) node2;
        h[i] = first;
        h[j] = second;
        first.w = i;
        second.w = j;
    }
}
