/*
 * When run, submits a new TerminateTask for the host's task, at ScrollHost.defaultPosition, to
 * that task's own executor.
 */
package unnamed;

public final class LoadRunnable implements Runnable {
    public final /* synthetic */ ScrollHost.Host this$0;

    public LoadRunnable(ScrollHost.Host host) {
        this.this$0 = host;
    }

    @Override
    public final void run() {
        this.this$0.task.executor.execute(new TerminateTask(this.this$0.task,
                ScrollHost.defaultPosition));
    }
}
