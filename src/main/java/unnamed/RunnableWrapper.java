/*
 * Runnable that forwards both run and toString to a wrapped task; the executor argument is not
 * stored.
 */
package unnamed;

public class RunnableWrapper implements Runnable {
    public final Runnable task;

    public RunnableWrapper(TaskExecutor executor, Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
