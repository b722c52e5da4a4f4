/*
 * Small iterator and list helpers built on plain fields: an iterator with nothing to return, one
 * that returns a single value once, an array-backed list and a fallback lookup. None of them
 * depends on another.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class Iterators {

    public enum EmptyIterator implements Iterator {
        INSTANCE;

        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            // Passes a false condition to the state check, so remove is never allowed; since next
            // never returns an element, there is nothing to remove.
            Checks3.checkState("no calls to next() since the last call to remove()", false);
        }
    }

    public static final class SingletonIterator extends AbstractIterator {

        public final Object value;
        /**
         * Set by the first next call; after that hasNext reports false.
         */
        public boolean consumed;

        public SingletonIterator(Object obj) {
            this.value = obj;
        }

        @Override
        public boolean hasNext() {
            return !this.consumed;
        }

        @Override
        public Object next() {
            if (this.consumed) {
                // A second next reports no such element; the null return is reached only if that
                // call returns normally.
                Errors.noSuchElement();
                return null;
            }
            this.consumed = true;
            return this.value;
        }
    }

    private Iterators() {
    }

    public static final class ArrayImmutableList extends BaseImmutableList {
        public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0], 0);
        public final Object[] elements;

        /**
         * The array length and the given int go to the base class; get reads the array directly,
         * so an index outside the array throws ArrayIndexOutOfBoundsException.
         */
        public ArrayImmutableList(Object[] objArr, int i) {
            super(objArr.length, i);
            this.elements = objArr;
        }

        @Override
        public final Object get(int i) {
            return this.elements[i];
        }
    }

    /**
     * Advances the iterator only when it has an element; otherwise returns the fallback unchanged.
     */
    public static Object nextOrDefault(Iterator it, String obj) {
        return it.hasNext() ? it.next() : obj;
    }
}
