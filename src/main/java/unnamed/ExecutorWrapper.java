/*
 * Executor decorator that passes each task to the wrapped executor inside a nested wrapper
 * runnable. An Exception thrown by the task therefore ends in the wrapper's catch block instead of
 * reaching the delegate's thread.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;

public class ExecutorWrapper implements Executor {

    public final Executor execute;

    public ExecutorWrapper(Executor execute2) {
        execute = execute2;
    }

    @Override
    public final void execute(Runnable runnable) {
        SafeRunnable safeRunnable = new SafeRunnable(runnable);
        execute.execute(safeRunnable);
    }

    public static class SafeRunnable implements Runnable {

        public final Runnable execute;

        public SafeRunnable(Runnable runnable) {
            execute = runnable;
        }

        @Override
        public final void run() {
            // Only Exception is caught, so an Error still propagates to the delegate.
            try {
                execute.run();
            } catch (Exception exception) {
                String tag = TransportLog.getTag("Executor");
                if (Log.isLoggable(tag, 6)) {
                    Log.e(tag, "Background execution failure.", exception);
                }
            }
        }
    }
}
