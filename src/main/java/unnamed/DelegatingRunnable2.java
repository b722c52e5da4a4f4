/*
 * Adapts a RunnableTarget to Runnable: run calls execute on the target, and the constructor
 * rejects a null target.
 */
package unnamed;

import java.util.Objects;

public final class DelegatingRunnable2 implements Runnable {
    public final RunnableTarget target;

    public DelegatingRunnable2(RunnableTarget runnableTarget) {
        Objects.requireNonNull(runnableTarget);
        this.target = runnableTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.execute();
    }
}
