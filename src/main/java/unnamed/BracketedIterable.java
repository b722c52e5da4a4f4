/*
 * Base for iterables whose string form lists their elements in brackets. Each instance either
 * wraps another iterable or iterates itself through a subclass's iterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class BracketedIterable implements Iterable {
    public final Iterable source;

    public BracketedIterable(Iterable<Object> iterable) {
        // getClass forces a NullPointerException at construction when the wrapped iterable is
        // null.
        iterable.getClass();
        this.source = iterable;
    }

    public BracketedIterable() {
        this.source = null;
    }

    @Override
    public final String toString() {
        boolean isFirst = true;
        Iterable iterable = this.source;
        // Without a wrapped iterable, this instance itself is iterated.
        Iterator iterator = (iterable != null ? iterable : this).iterator();
        StringBuilder sb = new StringBuilder();
        // For example, elements a and b give "[a, b]", and no elements give "[]".
        sb.append('[');
        while (iterator.hasNext()) {
            if (isFirst)
                isFirst = false;
            else
                sb.append(", ");
            sb.append(iterator.next());
        }
        sb.append(']');
        return sb.toString();
    }
}
