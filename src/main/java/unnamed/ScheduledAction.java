/*
 * Runnable whose mode, fixed at construction, picks the action on a Retriable target: mode 0
 * disables it, and any other mode calls retry.
 */
package unnamed;

public final class ScheduledAction implements Runnable {
    public final int mode;
    public final Retriable target;

    public ScheduledAction(Retriable target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                this.target.setEnabled(false);
                return;

            default:
                this.target.retry();
                return;
        }
    }
}
