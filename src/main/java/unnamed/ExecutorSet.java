/*
 * Holds three executors, fixed at construction and passed together, so a caller can choose
 * lightweight, background or blocking execution.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorSet {
    public final Executor lightweightExecutor;
    public final Executor backgroundExecutor;
    public final Executor blockingExecutor;

    public ExecutorSet(Executor lightweightExecutor, Executor backgroundExecutor, Executor blockingExecutor) {
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
    }
}
