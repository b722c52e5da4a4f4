/*
 * Runs when one entry of a RaceGroup wins. It cancels every other entry's task with
 * RaceGroup.LOST, cancels up to two related futures, then calls finish on the group. The winner is
 * recognised by identity, so it is left untouched even if another entry equals it.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Future;

public class CancelOthersRunnable implements Runnable {
    public final Collection collection;
    public final RaceGroup.Entry current;
    public final Future firstFuture;
    public final Future secondFuture;
    public final RaceGroup outer;


    public CancelOthersRunnable(RaceGroup outer, Collection collection, RaceGroup.Entry current, Future firstFuture, Future secondFuture) {
        this.outer = outer;
        this.collection = collection;
        this.current = current;
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
    }

    @Override
    public final void run() {
        // Every entry except the current one is told it lost
        for (RaceGroup.Entry entry : (Collection<RaceGroup.Entry>) collection) {
            if (entry != this.current) {
                entry.task.cancelWith(RaceGroup.LOST);
            }
        }

        // Either future may be null and is then skipped; cancel(false) lets work already running
        // complete rather than interrupting its thread.
        Future future = this.firstFuture;
        if (future != null) {
            future.cancel(false);
        }

        Future future2 = this.secondFuture;
        if (future2 != null) {
            future2.cancel(false);
        }

        // finish runs only after every losing task and both futures have been cancelled.
        this.outer.finish();
    }
}
