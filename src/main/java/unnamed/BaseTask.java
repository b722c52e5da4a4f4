/*
 * Abstract task with a single execute step and two shared NoOpTask instances.
 */
package unnamed;

public abstract class BaseTask {
    public static final NoOpTask primaryLock = new NoOpTask();
    public static final NoOpTask secondaryLock = new NoOpTask();

    public abstract void execute();
}
