/*
 * Calls owner.refresh() for every event it receives and never looks at the event itself.
 */
package unnamed;

public class OwnerEventForwarder implements EventListener {

    public final OwnerScreen owner;


    public OwnerEventForwarder(OwnerScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Event event) {
        owner.refresh();
    }
}
