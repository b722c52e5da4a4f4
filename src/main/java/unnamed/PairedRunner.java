/*
 * Runs two tasks in order; the second runs even when the first throws.
 */
package unnamed;

public final class PairedRunner extends BaseTask {
    public final BaseTask first;
    public final BaseTask second;

    public PairedRunner(BaseTask task, BaseTask task2) {
        this.first = task;
        this.second = task2;
    }

    @Override
    public final void execute() {
        BaseTask baseTask = this.second;
        try {
            this.first.execute();
        } finally {
            baseTask.execute();
        }
    }
}
