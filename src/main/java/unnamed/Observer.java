package unnamed;

/**
 * Listener that asks the activity to inject its dependencies on any event; the event itself is not
 * read.
 */
public class Observer implements EventListener {
    public final EditObledexActivityBase activity;

    public Observer(EditObledexActivityBase obledexActivityBase) {
        this.activity = obledexActivityBase;
    }

    @Override
    public final void onEvent(Event event) {
        this.activity.injectDependencies();
    }
}
