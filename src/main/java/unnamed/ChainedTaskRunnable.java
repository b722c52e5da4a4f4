/*
 * Runs a task and then queues the owner item's next step on the scroll host's executor, so each
 * step is queued only after the one before it has finished.
 */
package unnamed;

public class ChainedTaskRunnable implements Runnable {
    public final ScrollHost.SheetRequest.SheetItem owner;
    public final Runnable task;

    public ChainedTaskRunnable(ScrollHost.SheetRequest.SheetItem owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
        ScrollHost.SheetRequest.SheetItem owner = this.owner;
        owner.outerRequest.scrollHost.executor.execute(owner.new NextRunnable());
    }
}
