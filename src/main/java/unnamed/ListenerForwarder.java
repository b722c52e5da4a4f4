/*
 * Forwards every update to the activity's injectMembers and ignores the event itself.
 */
package unnamed;

public class ListenerForwarder implements EventListener {
    public final AddObledexActivityBase owner;

    public ListenerForwarder(final AddObledexActivityBase activity) {
        this.owner = activity;
    }

    @Override
    public final void onEvent(final Event ev) {
        this.onUpdate(ev);
    }

    public final void onUpdate(final Event ev) {
        this.owner.injectMembers();
    }
}
