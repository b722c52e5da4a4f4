/*
 * Runnable that, when run, hands its fixed index to owner.dispatcher.dispatch, so one TaskHost can
 * post many tasks that each carry a different index.
 */
package unnamed;

public class RunnableTask implements Runnable {
    public final TaskHost owner;
    public final int index;

    public RunnableTask(TaskHost owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.dispatcher.dispatch(this.index);
    }
}
