/*
 * Calls owner.refresh() on every event it receives; the event object is never read, so every kind
 * of event triggers the same refresh.
 */
package unnamed;

// Forwards events to the `refresh` method of the owner.
public class ForwardingListener3 implements EventCallback {

    // The owner object that will receive the callback.
    public final RefreshHost owner;

    public ForwardingListener3(RefreshHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Event event) {
        this.owner.refresh();
    }
}
