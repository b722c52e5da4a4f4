package unnamed;

/**
 * Runnable that tells the presenter's listener that its data changed.
 */
public class ActionRunnable implements Runnable{

    public final Presenter owner;

    public ActionRunnable(Presenter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.listener.notifyChanged();
    }
}
