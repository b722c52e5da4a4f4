/*
 * Provides the background executor stored on an ExecutorSet, passing it through
 * Preconditions5.checkNotNull on every get before returning it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BackgroundExecutorFactory
implements Provider2 {
    public final ExecutorSet module;

    private BackgroundExecutorFactory(ExecutorSet executorSet) {
        this.module = executorSet;
    }

    /**
     * This is the only way to build one, since the constructor is private.
     */
    public static BackgroundExecutorFactory create(ExecutorSet executorSet) {
        return new BackgroundExecutorFactory(executorSet);
    }

    @Override
    public final Object get() {
        Executor executor = this.module.backgroundExecutor;
        Preconditions5.checkNotNull(executor);
        return executor;
    }
}
