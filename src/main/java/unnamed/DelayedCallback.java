/*
 * Runnable that refreshes the owner's adapter at the index fixed at construction.
 */
package unnamed;

public class DelayedCallback implements Runnable {
    public final Presenter owner;
    public final int index;

    public DelayedCallback(Presenter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        owner.adapter.refresh(this.index);
    }
}
