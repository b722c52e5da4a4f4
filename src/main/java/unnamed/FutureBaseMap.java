/*
 * Forwards every Map operation to the map returned by getDelegate, which subclasses supply, and
 * exposes that same map through getDelegateObject. getDelegate is called again on each operation,
 * so a subclass that returns different maps over time affects each call with whichever map it
 * returns at that moment. The entrySet, keySet and values views come straight from that map.
 * equals is true for this object itself or whenever the delegate equals the argument, and hashCode
 * is the delegate's.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class FutureBaseMap extends FutureBase implements Map {
    public abstract Map getDelegate();

    @Override
    public Object getDelegateObject() {
        return getDelegate();
    }

    @Override
    public final void clear() {
        getDelegate().clear();
    }

    @Override public boolean containsKey(Object key) {
        return getDelegate().containsKey(key);
    }

    @Override public boolean containsValue(Object value) {
        return getDelegate().containsValue(value);
    }

    @Override public Set entrySet() {
        return getDelegate().entrySet();
    }

    @Override public boolean equals(Object object) {
        return object == this || getDelegate().equals(object);
    }

    @Override public Object get(Object key) {
        return getDelegate().get(key);
    }

    @Override public int hashCode() {
        return getDelegate().hashCode();
    }

    @Override public boolean isEmpty() {
        return getDelegate().isEmpty();
    }

    @Override public Set keySet() {
        return getDelegate().keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        return getDelegate().put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        getDelegate().putAll(map);
    }

    @Override
    public final Object remove(Object object) {
        return getDelegate().remove(object);
    }

    @Override public int size() {
        return getDelegate().size();
    }

    @Override
    public final Collection values() {
        return getDelegate().values();
    }
}
