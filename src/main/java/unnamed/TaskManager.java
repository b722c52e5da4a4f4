/*
 * Holds four public maps, for serial, parallel, retry and delayed tasks, plus one Executor given
 * at construction. The nested task classes all extend BaseTask, whose only state is an Executor.
 * Each of them has a constructor taking just a callback, which leaves that executor null, and
 * another that also takes an executor.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;

public class TaskManager {
    /**
     * These are raw HashMaps and only the references are final, so any caller can add and remove
     * entries.
     */
    public final HashMap serialTasks = new HashMap();
    public final HashMap parallelTasks = new HashMap();
    public final HashMap retryTasks = new HashMap();
    public final HashMap delayedTasks = new HashMap();
    public final Executor executor;

    public TaskManager(Executor executor) {
        this.executor = executor;
    }

    public static class SerialTask extends BaseTask {
        public SerialTask(SerialTaskCallback callback) {
            super(null);
        }

        public SerialTask(SerialTaskCallback callback, Executor executor) {
            super(executor);
        }
    }

    public static class ParallelTask extends BaseTask {
        public ParallelTask(ParallelTaskCallback callback) {
            super(null);
        }

        public ParallelTask(ParallelTaskCallback callback, Executor executor) {
            super(executor);
        }
    }

    public static class RetryTask extends BaseTask {
        public RetryTask(RetryTaskCallback callback) {
            super(null);
        }

        public RetryTask(RetryTaskCallback callback, Executor executor) {
            super(executor);
        }
    }

    public static class DelayedTask extends BaseTask {
        public DelayedTask(DelayedTaskCallback callback) {
            super(null);
        }

        public DelayedTask(DelayedTaskCallback callback, Executor executor) {
            super(executor);
        }
    }

    /**
     * Base of the four task types; its executor is fixed once set and may be null.
     */
    public abstract static class BaseTask {
        public final Executor executor;

        public BaseTask(Executor executor) {
            this.executor = executor;
        }
    }
}
