/*
 * Counts distinct active objects by identity, not equals, and fires a callback when the count goes
 * from zero to one and from one back to zero.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public abstract class IdentitySetCounter {
    public final Set<Object> observers = Collections.newSetFromMap(new IdentityHashMap());

    public abstract void onFirstActive();

    public abstract void onLastInactive();

    /**
     * Size is read before the change. Adding into an empty set calls onFirstActive, and removing a
     * present object when the size was 1 calls onLastInactive. Re-adding a present object or
     * removing an absent one fires nothing.
     */
    public final void setActive(Object observer, boolean active) {
        int size = this.observers.size();
        if (active) {
            this.observers.add(observer);
            if (size != 0) {
                return;
            }
            onFirstActive();
            return;
        } else {
            if (!this.observers.remove(observer)) {
                return;
            }
            if (size != 1) {
                return;
            }
        }
        onLastInactive();
    }
}
