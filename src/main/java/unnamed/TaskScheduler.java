/*
 * Contract for scheduling a delayed Runnable and registering an AtomicState listener.
 */
package unnamed;

public interface TaskScheduler {
    OnActionListener scheduleTask(long timeMillis, Runnable runnable, ContinuationChain continuationChain);

    void registerListener(long timeMillis, AtomicState atomicState);
}
