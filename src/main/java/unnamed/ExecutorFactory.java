package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Provider4 {
    public final Module module;
    public final Provider4 provider;

    private ExecutorFactory(Module module, Provider4 provider4) {
        this.module = module;
        this.provider = provider4;
    }

    public static ExecutorFactory create(Module module, Provider4 provider4) {
        return new ExecutorFactory(module, provider4);
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.provider.get();
        this.module.getClass();
        return new ExecutorScheduler(executor);
    }
}
