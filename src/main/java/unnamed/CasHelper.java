/*
 * Compare-and-swap on an object field of an AtomicNode at a raw Unsafe offset, retrying while the
 * field still holds the expected value.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class CasHelper {
    public static boolean compareAndSwap(Unsafe unsafe, AtomicNode atomicNode, long j, AtomicNode.NodeValue nodeValue, AtomicNode.NodeValue nodeValue2) {
        do {
            if (unsafe.compareAndSwapObject(atomicNode, j, nodeValue, nodeValue2)) {
                return true;
            }
        } while (unsafe.getObject(atomicNode, j) == nodeValue);
        return false;
    }
}
