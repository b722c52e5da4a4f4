/*
 * Abstract contract for running a Task on a given Executor and reporting through a TaskCallback.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class TaskRunner {
    public abstract static class TaskCallback {}

    public abstract static class TaskOptions {}

    public abstract void execute(
            Task task, Executor executor, TaskCallback taskCallback);
}
