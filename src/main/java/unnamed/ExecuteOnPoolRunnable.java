/*
 * When run, hands a PoolTaskRunnable wrapping this object to the executor of the job's outer host,
 * so the job and listener travel to that executor.
 */
package unnamed;

public class ExecuteOnPoolRunnable implements Runnable {
    public final ExecutorHost.Job owner;
    public final ExecutorHost.Listener callback;

    public ExecuteOnPoolRunnable(ExecutorHost.Job outer, ExecutorHost.Listener callback) {

        this.owner = outer;
        this.callback = callback;
    }

    @Override
    public final void run() {
        owner.outer.executor.execute(new PoolTaskRunnable(this));
    }
}
