/*
 * Reloads the owning ItemFragment on every update, ignoring the event's contents.
 */
package unnamed;

public class ItemListener implements ItemUpdateListener {

    public final ItemFragment owner;

    public ItemListener(ItemFragment itemFragment) {
        this.owner = itemFragment;
    }

    @Override // unnamed.ItemUpdateListener
    public final void onUpdate(Event event) {
        this.owner.reload();
    }
}
