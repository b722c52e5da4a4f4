package pz

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kz.u0_2
import kz.v0_2

/**
 * Array-backed binary min-heap. Each node's b field holds its current slot, so a node can be
 * removed without searching.
 */
open class y_2 {
    // Updated only through the field updater in the companion.
    @Volatile
    private var `_size$volatile`: Int = 0

    @JvmField
    var a: Array<u0_2?>? = null

    /* Insert a node into the heap. */
    fun a(node: u0_2) {
        node.f(this as v0_2)
        var arr = this.a
        // Capacity starts at 4 and doubles when full, so the fifth insert grows the array to 8.
        if (arr == null) {
            arr = arrayOfNulls(4)
            this.a = arr
        } else if (b.get(this) >= arr.size) {
            arr = arr.copyOf(b.get(this) * 2)
            this.a = arr
        }
        val i = b.get(this)
        b.set(this, i + 1)
        arr[i] = node
        node.b = i
        d(i)
    }

    /* Remove a node from the heap. No-op if the node isn't in the heap. */
    fun b(node: u0_2) {
        synchronized(this) {
            // Only a node whose b() is non-null is removed, using its stored index.
            if (node.b() != null) {
                c(node.b)
            }
        }
    }

    /* Remove the node at the given index, and return it. */
    fun c(index: Int): u0_2 {
        var pos = index
        val arr = this.a!!

        // Remove the node from the heap.
        b.set(this, b.get(this) - 1)
        if (pos < b.get(this)) {
            // Moves the last node into pos and the removed node into slot size, which is read
            // below.
            e(pos, b.get(this))
            // For example, slots 5 and 6 both have parent 2.
            val parent = (pos - 1) / 2
            // If the heap invariant is violated, restore it.
            // Otherwise, sift down the node.
            if (pos > 0 && arr[pos]!! < arr[parent]!!) {
                e(pos, parent)
                d(parent)
            } else {
                while (pos * 2 + 1 < b.get(this)) {
                    // Get the left (and maybe right) child.
                    val left = pos * 2 + 1
                    val right = pos * 2 + 1 + 1
                    // Find the smallest child, and swap it.
                    val child = if (right < b.get(this) && arr[right]!! < arr[left]!!) {
                        right
                    } else {
                        left
                    }
                    if (arr[pos]!! > arr[child]!!) {
                        e(pos, child)
                        pos = child
                    } else {
                        break
                    }
                }
            }
        }

        // Nullify the slot and invalidate the node.
        val node = arr[b.get(this)]!!
        node.f(null)
        node.b = -1
        arr[b.get(this)] = null

        return node
    }

    fun d(index: Int) {
        var pos = index
        while (pos > 0) {
            val parent = (pos - 1) / 2
            val arr = this.a!!
            // Stops at an equal parent, so equal nodes are never swapped.
            if (arr[parent]!! > arr[pos]!!) {
                e(pos, parent)
                pos = parent
            } else {
                break
            }
        }
    }

    /**
     * Both nodes' stored indices must follow the swap, or a later removal would take the wrong
     * slot.
     */
    fun e(i: Int, j: Int) {
        val arr = this.a!!
        val a = arr[j]!!
        val b = arr[i]!!
        arr[i] = a
        arr[j] = b
        a.b = i
        b.b = j
    }

    companion object {
        /**
         * The field is looked up by this name string, so renaming the field makes newUpdater throw
         * when the class initializes.
         */
        @JvmField
        val b: AtomicIntegerFieldUpdater<y_2> =
            AtomicIntegerFieldUpdater.newUpdater(y_2::class.java, "_size\$volatile")
    }
}
