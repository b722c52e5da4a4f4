/*
 * A javax.inject Provider that, on each get(), takes an Executor from the wrapped provider and
 * returns a new ExecutorScheduler around it. No scheduler is cached, so every call builds a fresh
 * one.
 */
package unnamed;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Provider {
    public final Module module;
    public final Provider provider;

    private ExecutorFactory(Module module, Provider provider4) {
        this.module = module;
        this.provider = provider4;
    }

    /**
     * The only way to build an instance, because the constructor is private.
     */
    public static ExecutorFactory create(Module module, Provider provider4) {
        return new ExecutorFactory(module, provider4);
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.provider.get();
        // This call only throws if module is null, and that check runs after the executor has been
        // fetched.
        this.module.getClass();
        return new ExecutorScheduler(executor);
    }
}
