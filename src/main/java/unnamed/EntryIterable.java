/*
 * Adapts an ItemSource2 to Iterable, so that each iterator() call starts a new
 * ReverseArrayIterator over the same items.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterable implements Iterable, ItemSourceTag {
    public final ItemSource2 items;

    public EntryIterable(ItemSource2 items) {
        this.items = items;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new ReverseArrayIterator(this.items);
    }
}
