/*
 * Adapts an owner to EventListener: every event, whatever it carries, triggers owner.handleEvent.
 */
package unnamed;

public class OwnerListenerAdapter implements EventListener {
    public final EventOwner owner;

    public OwnerListenerAdapter(EventOwner eventOwner) {
        this.owner = eventOwner;
    }

    @Override
    public final void onEvent(Event event) {
        this.owner.handleEvent();
    }
}
