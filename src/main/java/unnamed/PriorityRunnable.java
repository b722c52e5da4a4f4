/*
 * Runs the wrapped task on the calling thread after setting that thread's Android priority to
 * THREAD_PRIORITY_DEFAULT.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;

    public PriorityRunnable(final Runnable task, final int priority){
        this.task = task;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
        task.run();
    }
}
