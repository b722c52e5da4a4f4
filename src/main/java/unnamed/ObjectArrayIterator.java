/*
 * Iterates a fixed Object array in order and does not allow removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ObjectArrayIterator implements Iterator, ItemSourceTag {

    public final Object[] array;

    public int index;

    public ObjectArrayIterator(Object[] array) {
        // getClass forces a NullPointerException here when array is null.
        array.getClass();
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final Object next() {
        try {
            Object[] array = this.array;
            int i = this.index;
            // The index advances before the read. If the read fails, the catch undoes the step, so
            // the index stays at the array length and further calls keep failing the same way.
            this.index = i + 1;
            return array[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }


    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
