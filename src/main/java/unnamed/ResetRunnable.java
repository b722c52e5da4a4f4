/*
 * Resets a ResettableHolder when run: it clears active and pending, calls release, and then
 * dispatches the value 1 on the holder's handler.
 */
package unnamed;

public final class ResetRunnable implements Runnable {
    public final ResettableHolder owner;

    public ResetRunnable(ResettableHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ResettableHolder owner = this.owner;
        owner.active = false;
        owner.pending = null;
        owner.release();
        owner.handler.dispatch(1);
    }
}
