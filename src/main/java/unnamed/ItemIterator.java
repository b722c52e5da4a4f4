/*
 * Walks a PairList's entries in index order, bounded by the list's size field and not by the
 * entries' own length; removal throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public class ItemIterator implements Iterator {
    public int index;
    public final PairList list;

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public ItemIterator(PairList pairList) {
        this.list = pairList;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size;
    }

    @Override
    public final Object next() {
        PairList pairList = this.list;
        int i = this.index;
        this.index = i + 1;
        return (PairEntry) pairList.entries.get(i);
    }
}
