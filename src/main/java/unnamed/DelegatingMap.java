/*
 * Wraps another map and forwards every Map operation to it unchanged. The wrapper adds no
 * behaviour of its own, and no method here reads options. Reads, writes, views, equality, hashing
 * and text all come straight from the delegate, so the wrapper and the delegate always show the
 * same contents.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class DelegatingMap implements Map, MutableMapMarker, ItemSourceTag {
    public final Map delegate;
    public final Mapper options;

    public DelegatingMap(Map<Object, Object> delegate, Mapper options) {
        // Each getClass() call here acts as a null check. A null delegate or options throws
        // NullPointerException before any field is assigned.
        delegate.getClass();
        this.delegate = delegate;
        options.getClass();
        this.options = options;
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return delegate.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        // Returns the delegate's own entry view, and keySet and values do the same, so removing
        // through any of these views changes the delegate.
        return delegate.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        // equals, hashCode and toString all come from the delegate, so the wrapper compares equal
        // to any map that holds the same entries.
        return delegate.equals(other);
    }

    @Override
    public final Object get(Object key) {
        return delegate.get(key);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public final Set keySet() {
        return delegate.keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        return delegate.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        // A null argument is rejected here with NullPointerException before the delegate is
        // called.
        map.getClass();
        delegate.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        return delegate.remove(key);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override
    public final Collection values() {
        return delegate.values();
    }
}
