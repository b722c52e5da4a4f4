package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the shared I/O executor in mode 0, otherwise directly on the calling thread.
 */
public final class DispatchExecutor implements Executor {

    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {

            case 0:
                AppExecutors.getInstance().delegate.ioExecutor.execute(runnable);
                return;

            default:
                runnable.run();
                return;

        }
    }

}
