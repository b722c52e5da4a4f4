/*
 * Live view of a ColumnIndexMap's values: size, lookups, iteration and removals go straight to the
 * map, while adding throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollectionBase implements Collection {
    public final ColumnIndexMap map;

    public MapValuesView(ColumnIndexMap columnIndexMap) {
        // getClass() forces an immediate NullPointerException for a null map.
        columnIndexMap.getClass();
        this.map = columnIndexMap;
    }

    @Override
    public final int count() {
        return this.map.size;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // A null collection fails with NullPointerException before the unsupported-operation
        // error.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view empties the whole map, keys included.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        ColumnIndexMap columnIndexMap = this.map;
        columnIndexMap.getClass();
        return new ColumnIndexMap.ValueIterator(columnIndexMap);
    }

    @Override
    public final boolean remove(Object obj) {
        ColumnIndexMap columnIndexMap = this.map;
        // checkMutable runs before the lookup, so an immutable map fails even for a value it does
        // not hold.
        columnIndexMap.checkMutable();
        // Only the one entry at the index indexOfValue returns is removed, so other entries with
        // an equal value stay; an absent value returns false.
        int index = columnIndexMap.indexOfValue(obj);
        if (index < 0) {
            return false;
        }
        columnIndexMap.removeEntryAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        // Mutability is checked up front so an immutable map fails even when nothing would be
        // removed.
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.retainAll(collection);
    }
}
