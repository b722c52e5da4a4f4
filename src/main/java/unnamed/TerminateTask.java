/*
 * Runnable that logs Terminated at INFO level through the holder's logger, then notifies the
 * holder's callback and passes the holder itself.
 */
package unnamed;

public class TerminateTask implements Runnable {
    public final TerminateTaskHolder task;

    public TerminateTask(TerminateTaskHolder terminateTaskHolder) {
        this.task = terminateTaskHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TerminateTaskHolder terminateTaskHolder = this.task;
        terminateTaskHolder.logger.log(LogLevel.Level.INFO, "Terminated");
        terminateTaskHolder.callback.onTerminated(terminateTaskHolder);
    }
}
