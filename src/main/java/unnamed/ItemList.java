/*
 * A list of elements that compares and hashes by content. Two ItemLists are equal when their
 * backing ArrayLists hold equal elements in the same order, and hashCode follows the same list, so
 * the two agree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList extends DataElement implements Iterable {

    public final ArrayList items;

    public ItemList() {
        this.items = new ArrayList();
    }

    public ItemList(int capacity) {
        this.items = new ArrayList(capacity);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof ItemList && 
               ((ItemList) obj).items.equals(this.items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Returns the backing list's own iterator. Removing through it changes items, and changing
        // items during iteration fails fast.
        return this.items.iterator();
    }
}
