/*
 * Static holder for one Thread reference; its private constructor prevents instances.
 */
package unnamed;

/**
 * Holds a static thread reference.
 */
public final class WorkerThreadHolder {
    /**
     * Null until assigned elsewhere; read and written directly, with no locking in this class.
     */
    public static Thread workerThread;
    private WorkerThreadHolder() {
    }
}
