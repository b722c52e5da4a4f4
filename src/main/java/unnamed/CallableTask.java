/*
 * QueuedTask that runs a Callable when executed. It casts the result to String and drops it, and
 * any exception is logged instead of propagated.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask extends QueuedTask {
    public final Callable callable;

    public CallableTask(Callable callable, byte[] bytes) {
        super(false, 1, 5, null, null, -1L, null);
        this.callable = callable;
    }

    @Override
    public final void execute() {
        try {
            // A result that is not a String raises a ClassCastException, which the catch below
            // also logs.
            String str = (String) callable.call();
        } catch (Exception e) {
            Logger7.logError(e);
        }
    }
}
