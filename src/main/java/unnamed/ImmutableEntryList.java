/*
 * Read-only list view over an AlternatingArrayMap.EntrySet, where entry i is built from slots 2i
 * and 2i+1 of the source's alternating array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public class ImmutableEntryList extends IntList {

    public final AlternatingArrayMap.EntrySet source;

    public ImmutableEntryList(AlternatingArrayMap.EntrySet arrayBasedEntryList) {
        this.source = arrayBasedEntryList;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public Object get(int index) {
        Checks3.checkElementIndex(index, this.source.size);
        // keyOffset picks the key slot and keyOffset^1 the value slot. With keyOffset 1 and index
        // 2, the key is slot 5 and the value is slot 4. A null in either slot throws.
        int offset = index * 2;
        Object key = Objects.requireNonNull(this.source.alternatingKeysAndValues[(offset + this.source.keyOffset)]);
        Object value = Objects.requireNonNull(this.source.alternatingKeysAndValues[(offset + (this.source.keyOffset ^ 0x1))]);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public int size() {
        return this.source.size;
    }
}
