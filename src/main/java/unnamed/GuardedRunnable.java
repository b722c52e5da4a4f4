/*
 * Runs a task and reports any Exception to owner.outer through fail; mode decides what happens
 * next. Mode 0 rethrows after reporting, mode 1 swallows the exception, and any other mode also
 * calls complete(null) on success. Throwables that are not Exceptions are never caught, so they
 * are never reported.
 */
package unnamed;

// Runnable wrapper that executes a task with guarded exception handling.
public final class GuardedRunnable implements Runnable {

    public final int mode;
    public final Runnable task;
    public final ResultExecutor.Worker owner;

    public GuardedRunnable(Runnable task, ResultExecutor.Worker owner, int mode) {
        this.mode = mode;
        this.task = task;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Rethrow exceptions after reporting them
                try {
                    task.run();
                } catch (Exception e) {
                    SettableResult outer = owner.outer;
                    int sentinel = ResultExecutor.MODE;
                    outer.fail(e);
                    // The calling thread still sees the failure after outer has recorded it.
                    throw e;
                }
                break;
            }
            case 1: {
                // Swallow exceptions after reporting them
                try {
                    task.run();
                } catch (Exception e) {
                    SettableResult outer = owner.outer;
                    int sentinel = ResultExecutor.MODE;
                    outer.fail(e);
                }
                break;
            }
            default: {
                // Complete with null on success, or report the failure
                SettableResult outer = owner.outer;
                // outer is read before the try, and if complete(null) itself throws, that
                // exception is reported through fail as well.
                try {
                    task.run();
                    int sentinel = ResultExecutor.MODE;
                    outer.complete(null);
                } catch (Exception e) {
                    int sentinel = ResultExecutor.MODE;
                    outer.fail(e);
                }
                break;
            }
        }
    }
}
