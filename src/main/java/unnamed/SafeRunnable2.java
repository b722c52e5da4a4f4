/*
 * Runs a task and hands any throwable it raises to the configured error handler, so it does not
 * escape the running thread.
 */
package unnamed;

import android.os.StrictMode;

public class SafeRunnable2 implements Runnable {
    public final ExecutorFactory.WorkerConfig config;
    public final Runnable delegate;

    public SafeRunnable2(ExecutorFactory.WorkerConfig config, Runnable runnable) {
        this.config = config;
        this.delegate = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.config.strictMode) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
            this.delegate.run();
        } catch (Throwable throwable) {
            // Errors are caught as well as exceptions, since the catch takes Throwable.
            this.config.errorHandler.handle(throwable);
        }
    }
}
