/*
 * An iterator that hands out each element of the wrapped iterator through transform.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformIterator implements Iterator {
    public final Iterator source;

    public TransformIterator(Iterator source) {
        this.source = source;
    }

    public abstract Object transform(Object element);

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return transform(source.next());
    }

    @Override
    public final void remove() {
        source.remove();
    }
}
