/*
 * Keeps one GenerationalEntry per WorkGenerationalId in an insertion-ordered map. Entries are
 * created on first request and removed either singly or all at once by work spec id. getForRequest
 * turns a work spec into its id and delegates to getOrCreate, so repeated requests for the same id
 * return the same entry object.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedStore implements StorageBackend {

    /**
     * Insertion order is kept, so remove(String) returns its matches in the order they were first
     * created.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    @Override
    public final GenerationalEntry getForRequest(WorkSpecRecord workSpec) {
        int i = StorageConstants.DEFAULT_FLAG;
        return getOrCreate(CharTransform.toGenerationalId(workSpec));
    }

    @Override
    public final GenerationalEntry getOrCreate(WorkGenerationalId id) {
        LinkedHashMap linkedHashMap = this.entries;
        Object obj = linkedHashMap.get(id);
        // A missing id gets a new entry stored under it, so only non-null entries are ever stored
        // and returned.
        if (obj == null) {
            obj = new GenerationalEntry(id);
            linkedHashMap.put(id, obj);
        }
        return (GenerationalEntry) obj;
    }

    @Override
    public final GenerationalEntry removeEntry(WorkGenerationalId id) {
        // getClass() makes a null id throw NullPointerException before the map is touched.
        id.getClass();
        return (GenerationalEntry) this.entries.remove(id);
    }

    @Override
    public final boolean exists(WorkGenerationalId id) {
        return this.entries.containsKey(id);
    }

    @Override
    public final List remove(String str) {
        str.getClass();
        // Matches are first copied into a separate map and removed afterwards; removing from
        // entries while iterating its entry set would throw ConcurrentModificationException.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = this.entries;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            if (((WorkGenerationalId) entry.getKey()).workSpecId.equals(str)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator it = linkedHashMap.keySet().iterator();
        while (it.hasNext()) {
            linkedHashMap2.remove((WorkGenerationalId) it.next());
        }
        // Returns the removed entries themselves, in their original insertion order.
        return CollectionsKt.toList(linkedHashMap.values());
    }
}
