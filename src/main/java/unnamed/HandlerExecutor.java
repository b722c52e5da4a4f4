/*
 * Adapts an Android Handler to Executor: each submitted task is posted to the handler's thread,
 * and the stored priority does not change how it runs.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int priority;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int priority) {
        this.priority = priority;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        int prioritySnapshot = priority;
        // post only queues the command, so execute returns before the task runs.
        handler.post(command);
    }
}
