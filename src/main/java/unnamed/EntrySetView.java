/*
 * A read-through view of the entries of a CompactHashMap, backed by the map's index lookup and its
 * parallel values array rather than by stored entry objects. Size, emptiness, clear and
 * containsAll go straight to the map, and iteration uses the map's EntryIterator. An entry counts
 * as present only when its key is found and the stored value equals the entry's value. Adding is
 * rejected outright. Every removing operation first calls assertMutable, so a map that is not
 * mutable stops the change before any entry is touched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractCollectionBase {
    public final CompactHashMap map;

    public EntrySetView(CompactHashMap map) {
        super();
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsEntry(Map.Entry entry) {
        boolean found;
        CompactHashMap compactHashMap = this.map;
        // A negative index means the key is absent, so the value is never compared; for a map
        // {a→null}, the entry (b, null) gives a negative index and yields false.
        int indexOf = compactHashMap.indexOf(entry.getKey());
        if (indexOf < 0) {
            found = false;
        } else {
            Object[] objArr = compactHashMap.values;
            found = Intrinsics.areEqual(objArr[indexOf], entry.getValue());
        }
        return found;
    }

    @Override
    public final boolean removeEntry(Map.Entry entry) {
        CompactHashMap compactHashMap = this.map;
        // The mutability check comes before the lookup, so a map that is not mutable fails even
        // when the entry is not present.
        compactHashMap.assertMutable();
        int indexOf = compactHashMap.indexOf(entry.getKey());
        if (indexOf >= 0) {
            Object[] objArr = compactHashMap.values;
            // The key alone is not enough: an entry (a, 2) against a stored a→1 leaves the map
            // unchanged and returns false.
            if (Intrinsics.areEqual(objArr[indexOf], entry.getValue())) {
                compactHashMap.removeAt(indexOf);
                return true;
            }
        }
        return false;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean containsAll(Collection collection) {
        return this.map.containsAll(collection);
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        CompactHashMap compactHashMap = this.map;
        return new CompactHashMap.EntryIterator(compactHashMap);
    }

    @Override
    public boolean removeAll(Collection collection) {
        this.map.assertMutable();
        // The check runs before the base class walks the entries, so no entry is removed from a
        // map that is not mutable.
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        this.map.assertMutable();
        return super.retainAll(collection);
    }
}
