/*
 * Maps each element of the owner's items through the owner's mapper only as it is returned,
 * without copying the collection, and refuses removal.
 */
package unnamed;

import java.util.Iterator;

/**
 * A read-only iterator that maps the elements of the wrapped collection.
 */
public final class MappedIterator implements Iterator<Object>, ItemSourceTag {
    public final Iterator iterator;
    public final MappedCollection owner;

    public MappedIterator(MappedCollection collection) {
        this.owner = collection;
        // The wrapped iterator is taken once here; hasNext and next delegate to it, so exhaustion
        // and concurrent-change behaviour are those of items.
        this.iterator = collection.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return owner.mapper.map(iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
