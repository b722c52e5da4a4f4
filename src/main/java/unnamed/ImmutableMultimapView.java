/*
 * An immutable multimap whose keys map to immutable value collections, all held in one
 * ImmutableMap, with the total pair count fixed at construction. Every mutating method throws
 * UnsupportedOperationException. The base class's lazy-creation hooks throw AssertionError because
 * asMap and keySet answer straight from the stored map. The nested Entries and Values collections
 * are views that pass size, contains and iteration back to the owning multimap rather than holding
 * their own data. Subclasses supply get, which returns the value collection for a key.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMultimapView extends AbstractMultimap implements Serializable {
    /**
     * Maps each key to its collection of values; asMap and keySet expose this map directly.
     */
    public final transient ImmutableMap map;
    /**
     * Counts key-value pairs across all keys, not keys, and size returns it without counting. For
     * example, a→[1,2] and b→[3] give 3.
     */
    public final transient int size;

    public ImmutableMultimapView(ImmutableMap immutableMap, int i) {
        this.map = immutableMap;
        this.size = i;
    }

    @Override
    public final Collection valuesCollection() {
        // The cast relies on the base class building an ImmutableCollection for this type.
        return (ImmutableCollection) super.valuesCollection();
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Null is answered false at once, without a scan.
        return obj != null && super.containsValue(obj);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map asMap() {
        return getMap();
    }

    @Override
    public final int size() {
        return this.size;
    }

    public ImmutableMap getMap() {
        return this.map;
    }

    @Override
    public final Map createAsMap() {
        // Not reached, because asMap is overridden to return the stored map.
        throw new AssertionError("should never be called");
    }

    @Override
    public final Collection entries() {
        return new Entries(this);
    }

    public static final class Entries extends ImmutableCollection {
        public final ImmutableMultimapView multimap;

        public Entries(ImmutableMultimapView immutableMultimapView) {
            this.multimap = immutableMultimapView;
        }

        @Override
        public final boolean contains(Object obj) {
            // Non-entry objects, unknown keys and values missing from the key's collection all
            // give false. For example, with a→[1,2], the entry (a,2) is found and (a,3) is not.
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Object value = entry.getValue();
                Collection collection = (Collection) this.multimap.asMap().get(key);
                if (collection != null && collection.contains(value)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final UnmodifiableIterator unmodifiableIterator() {
            ImmutableMultimapView immutableMultimapView = this.multimap;
            return new EntryIterator(immutableMultimapView);
        }

        @Override
        public final Iterator iterator() {
            return unmodifiableIterator();
        }

        @Override
        public final int size() {
            // One entry per key-value pair, so this matches the multimap's pair count.
            return this.multimap.size();
        }
    }

    @Override
    public final Set createKeys() {
        // Not reached, because keySet is overridden below to use the stored map.
        throw new AssertionError("unreachable");
    }

    @Override
    public final Set keySet() {
        return this.map.keySet();
    }

    @Override
    public final Iterator entryIterator() {
        return new EntryIterator(this);
    }

    @Override
    public final Iterator valueIterator() {
        return new ValueIterator(this);
    }

    @Override
    public final Collection values() {
        return new Values(this);
    }

    public static final class Values extends ImmutableCollection {
        public final transient ImmutableMultimapView multimap;

        public Values(ImmutableMultimapView immutableMultimapView) {
            this.multimap = immutableMultimapView;
        }

        @Override
        public final boolean contains(Object obj) {
            return this.multimap.containsValue(obj);
        }

        @Override
        public final int copyIntoArray(int i, Object[] objArr) {
            // Copies values key by key. Each element of the map's values is itself a value
            // collection that writes its items starting at index i and returns the next free
            // index. For example, with [1,2] and [3] starting at 0, the first fills slots 0–1 and
            // returns 2, and the second fills slot 2 and returns 3. The array needs room for size
            // elements from i.
            ImmutableMap immutableMap = this.multimap.map;
            // the map's value collection is created lazily and cached on the map
            ImmutableCollection immutableCollection = immutableMap.cachedValues;
            if (immutableCollection == null) {
                immutableCollection = immutableMap.createValues();
                immutableMap.cachedValues = immutableCollection;
            }
            Iterator it = immutableCollection.unmodifiableIterator();
            while (it.hasNext()) {
                i = ((ImmutableCollection) it.next()).copyIntoArray(i, objArr);
            }
            return i;
        }

        @Override
        public final UnmodifiableIterator unmodifiableIterator() {
            ImmutableMultimapView immutableMultimapView = this.multimap;
            return new ValueIterator(immutableMultimapView);
        }

        @Override
        public final Iterator iterator() {
            return unmodifiableIterator();
        }

        @Override
        public final int size() {
            return this.multimap.size();
        }
    }

    /**
     * Subclasses decide what is returned for a key that has no values.
     */
    @Override
    public abstract ImmutableValueCollection get(Object key);

    public static class Builder {
        /**
         * Stays null unless a positive expected size is given, so any use must handle a null map
         * first.
         */
        public AbstractMap map;

        public Builder() {
        }

        public Builder(int i) {
            if (i > 0) {
                // The expected key count is turned into an initial capacity by
                // MapUtils.calculateHashCapacity; LinkedHashMap keeps keys in insertion order.
                this.map = new LinkedHashMap(MapUtils.calculateHashCapacity(i));
            }
        }
    }
}
