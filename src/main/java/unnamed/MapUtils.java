/*
 * Helpers for building Map implementations: a capacity calculator for hash-based collections, an
 * equality check by entry sets, and key-set, values and entry-set views that read and write
 * through to a backing map. MapBase creates each view on first request and caches it in a
 * transient field, so repeated calls return the same object. Bulk removal and retention first try
 * the superclass path. When that throws UnsupportedOperationException, they fall back to
 * collecting keys and editing the backing map's key set directly.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapUtils {
    private MapUtils() {
    }

    /**
     * Returns a capacity sized for i entries at a 0.75 load factor. Below 3 the result is i+1,
     * after checking that i is not negative, so 2 gives 3. Below 2^30 the result is ceil(i/0.75),
     * so 12 gives 16 and 13 gives 18. Anything larger gives Integer.MAX_VALUE.
     */
    public static int calculateHashCapacity(int i) {
        if (i < 3) {
            ArgumentChecks.checkNonNegative(i, "expectedSize");
            return i + 1;
        } else if (i < 1073741824) {
            return (int) Math.ceil(i / 0.75d);
        } else {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * True for the same object. Otherwise the result is true only when obj is a Map whose entry
     * set equals this map's, whatever the concrete map types are.
     */
    public static boolean mapEquals(Object obj, Map map) {
        if (map == obj) {
            return true;
        }
        if (obj instanceof Map) {
            Map other = (Map) obj;
            return map.entrySet().equals(other.entrySet());
        }
        return false;
    }

    /**
     * Entry-set view whose size, emptiness, clearing and membership all come from the map that
     * subclasses return from backingMap.
     */
    public static abstract class MapEntrySetBase extends SetUtils.BaseSet {
        public abstract Map backingMap();

        @Override
        public final void clear() {
            backingMap().clear();
        }

        @Override
        public boolean contains(Object v) {
            if (v instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) v;
                Object key = entry.getKey();
                Map map = backingMap();
                map.getClass();
                Object obj = null;
                try {
                    obj = map.get(key);
                } catch (ClassCastException | NullPointerException ignored) {
                }
                if (Objects.equals(obj, entry.getValue())) {
                    if (obj != null || backingMap().containsKey(key)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        @Override
        public final boolean isEmpty() {
            return backingMap().isEmpty();
        }

        @Override
        public boolean remove(Object obj) {
            // Removal happens only when both key and value match, and it goes through the key set
            // so the whole mapping is dropped.
            if (contains(obj) && (obj instanceof Map.Entry)) {
                Map.Entry<?, ?> rep = (Map.Entry<?, ?>) obj;
                return backingMap().keySet().remove(rep.getKey());
            }
            return false;
        }

        @Override
        public final boolean removeAll(Collection collection) {
            try {
                // getClass rejects a null collection early with NullPointerException. If the
                // shared removal throws UnsupportedOperationException, each element is removed one
                // at a time through remove.
                collection.getClass();
                return SetUtils.removeAllImpl(this, collection);
            } catch (UnsupportedOperationException e) {
                final Iterator iterator = collection.iterator();
                boolean changed = false;
                while (iterator.hasNext()) {
                    changed |= remove(iterator.next());
                }
                return changed;
            }
        }

        @Override
        public final boolean retainAll(Collection collection) {
            try {
                collection.getClass();
                return super.retainAll(collection);
            } catch (UnsupportedOperationException e) {
                // The keys of contained entries are gathered into a presized set, and the map's
                // key set keeps only those. For example, retaining {a=1} from {a=1, b=2} keeps a,
                // while retaining {a=9} keeps nothing.
                final int size = collection.size();
                final HashSet hashSet = new HashSet(MapUtils.calculateHashCapacity(size));
                for (Object element : collection) {
                    if (contains(element) && (element instanceof Map.Entry)) {
                        hashSet.add(((Map.Entry) element).getKey());
                    }
                }
                return backingMap().keySet().retainAll(hashSet);
            }
        }

        @Override
        public final int size() {
            return backingMap().size();
        }
    }

    /**
     * Values view that reads and writes through to map. Values can repeat, so removal has to pick
     * a specific mapping.
     */
    public static class ValuesCollection extends AbstractCollection {
        public final Map map;

        public ValuesCollection(final Map map) {
            map.getClass();
            this.map = map;
        }

        @Override
        public final void clear() {
            map.clear();
        }

        @Override
        public final boolean contains(Object obj) {
            return map.containsValue(obj);
        }

        @Override
        public final boolean isEmpty() {
            return map.isEmpty();
        }

        @Override
        public final Iterator iterator() {
            // Values are produced by walking the entry set, so they follow the map's entry order.
            Iterator it = map.entrySet().iterator();
            return new ValueIterator(it);
        }

        @Override
        public final boolean remove(Object obj) {
            try {
                return super.remove(obj);
            } catch (UnsupportedOperationException e) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (Objects.equals(obj, entry.getValue())) {
                        this.map.remove(entry.getKey());
                        return true;
                    }
                }
                return false;
            }
        }

        @Override
        public final boolean removeAll(Collection collection) {
            try {
                collection.getClass();
                return super.removeAll(collection);
            } catch (UnsupportedOperationException e) {
                // Keys are collected first and removed afterwards, so the entry set is not changed
                // while it is being walked.
                final HashSet keysToRemove = new HashSet();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (collection.contains(entry.getValue())) {
                        keysToRemove.add(entry.getKey());
                    }
                }
                return map.keySet().removeAll(keysToRemove);
            }
        }

        @Override
        public final boolean retainAll(Collection collection) {
            try {
                collection.getClass();
                return super.retainAll(collection);
            } catch (UnsupportedOperationException e) {
                // Uses the same two-pass approach, keeping only the keys whose values appear in
                // collection.
                final HashSet keysToKeep = new HashSet();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (collection.contains(entry.getValue())) {
                        keysToKeep.add(entry.getKey());
                    }
                }
                return map.keySet().retainAll(keysToKeep);
            }
        }

        @Override
        public final int size() {
            return map.size();
        }
    }

    /**
     * Key view backed by map. Removal reports true whenever the key was present, including a key
     * mapped to null.
     */
    public static class KeySetView extends SetUtils.BaseSet {
        public final Map map;

        public KeySetView(Map map) {
            map.getClass();
            this.map = map;
        }

        @Override
        public void clear() {
            map.clear();
        }

        @Override
        public final boolean contains(Object obj) {
            return map.containsKey(obj);
        }

        @Override
        public final boolean isEmpty() {
            return map.isEmpty();
        }

        @Override
        public Iterator iterator() {
            Iterator it = map.entrySet().iterator();
            return new KeyIterator(it);
        }

        @Override
        public boolean remove(Object obj) {
            // map.remove cannot tell a missing key from a key mapped to null by its return value,
            // so presence is checked first.
            if (map.containsKey(obj)) {
                map.remove(obj);
                return true;
            }
            return false;
        }

        @Override
        public final int size() {
            return map.size();
        }
    }

    /**
     * Subclasses provide createEntrySet. The key set defaults to KeySetView and can be overridden,
     * while values always uses ValuesCollection over this map.
     */
    public abstract static class MapBase extends AbstractMap {
        /**
         * These caches are transient, so a deserialized map rebuilds its views on first access.
         */
        public transient Set entrySetCache;
        public transient Set keySetCache;
        public transient ValuesCollection valuesCache;

        public abstract MapViews.EntryViews.EntrySetView createEntrySet();

        public Set createKeySet() {
            return new KeySetView(this);
        }

        @Override
        public final Set entrySet() {
            Set set = entrySetCache;
            if (set == null) {
                set = createEntrySet();
                entrySetCache = set;
            }
            return set;
        }

        @Override
        public final Collection values() {
            ValuesCollection values = valuesCache;
            if (values == null) {
                values = new ValuesCollection(this);
                valuesCache = values;
            }
            return values;
        }

        @Override
        public Set keySet() {
            Set set = keySetCache;
            if (set == null) {
                set = createKeySet();
                keySetCache = set;
            }
            return set;
        }
    }
}
