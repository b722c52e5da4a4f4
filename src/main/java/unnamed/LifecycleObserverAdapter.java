/*
 * Listener that makes the owning activity run injectMembers on any event, ignoring the event's
 * contents.
 */
package unnamed;

public class LifecycleObserverAdapter implements EventListener {

    public final BaseActivity2 owner;

    public LifecycleObserverAdapter(BaseActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Event event) {
        owner.injectMembers();
    }
}
