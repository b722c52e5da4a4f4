/*
 * When a child container is added, refreshes the container given at construction and registers
 * itself with the new child.
 */
package unnamed;

public class ChildObserver extends NoOpListener {
    public final ChildContainer owner;

    public ChildObserver(OwnerHost ownerHost, ChildContainer wl) {
        this.owner = wl;
    }

    @Override
    public final void onChildAdded(ChildContainer wl) {
        this.owner.refresh();
        wl.register(this);
    }
}
