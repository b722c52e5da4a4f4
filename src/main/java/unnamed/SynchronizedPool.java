/*
 * Object pool that delegates acquire and release to SimplePool while holding a private lock, so
 * these two calls never run at the same time.
 */
package unnamed;

public class SynchronizedPool extends SimplePool{

    public final Object lock = new Object();

    public SynchronizedPool(int size) {
        super(size);
    }


    @Override
    public final boolean release(Object element) {
        // A null element throws before the lock is taken.
        element.getClass();

        synchronized (lock) {
            return super.release(element);
        }
    }


    @Override
    public final Object acquire() {

        Object element;

        synchronized (lock) {
            element = super.acquire();
        }

        return element;
    }
}
