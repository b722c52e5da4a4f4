/*
 * Creates semaphore locks and releases them by clearing their owner.
 */
package app.sync2;

import app.multi.MultiTypeHolder;

public abstract class SemaphoreUtils {

    public static final MultiTypeHolder NO_OWNER_MARKER = new MultiTypeHolder("NO_OWNER", 18);

    public static ActionListener createSemaphore() {
        return new ActionListener(false);
    }

    /**
     * Works only on ActionListener instances; any other Semaphore throws ClassCastException.
     */
    public static void release(Semaphore semaphore) {
        ((ActionListener) semaphore).setOwner(null);
    }
}
