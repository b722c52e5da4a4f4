/*
 * Compare-and-set on a FutureCore.Node field of a FutureCore object, through Unsafe.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class CompareAndSetHelper {

    public static boolean compareAndSet(Unsafe unsafe,
                                         FutureCore thisObject,
                                         long offset,
                                         FutureCore.Node expected,
                                         FutureCore.Node update) {
        // After a failed swap it retries while the field still holds expected, so a failure is
        // reported only when another value is present. It returns false only once the field holds
        // something else.
        while (true) {
            if (unsafe.compareAndSwapObject(thisObject, offset, expected, update))
                return true;
            if (unsafe.getObject(thisObject, offset) != expected)
                return false;
        }
    }
}
