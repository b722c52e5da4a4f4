/*
 * Runs one of two actions on a Worker2, chosen by mode: mode 0 only calls drain, and any other
 * mode sets cancelled before draining.
 */
package unnamed;

import java.util.Set;

public final class ActionRunnable2 implements Runnable {
    public final Worker2 target;
    public final int mode;
    public ActionRunnable2(Worker2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void run() {
        int mode = this.mode;
        Worker2 target = this.target;
        switch (mode) {
            case 0:
                Set set = Worker2.tasks;
                target.drain();
                break;
            default:
                // cancelled is set first, so drain already sees it.
                target.cancelled = true;
                target.drain();
                break;
        }
    }
}
