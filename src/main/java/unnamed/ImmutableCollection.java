/*
 * Read-only collection base: every mutator throws UnsupportedOperationException, iteration goes
 * through the subclass's createIterator, and spliterators come from CompatUtils2. Array conversion
 * has two routes. When a subclass exposes a backing array through getArray with the getFromIndex
 * and getToIndex bounds, that range is copied. Otherwise fillArray writes the elements into an
 * array the caller passes in. The base versions of these four methods throw a
 * NullPointerException, so toArray works only on subclasses that override the ones it reaches.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;

public abstract class ImmutableCollection<E> extends AbstractCollection<E>
        implements Serializable {
    /**
     * Shared zero-length array; toArray() passes it as the template, so an empty collection gets
     * this same instance back.
     */
    public static final Object[] EMPTY_ARRAY = {};

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the backing array of the elements, if any.
     */
    public Object[] getArray() {
        // A null result makes toArray fall back to fillArray.
        throw null;
    }

    /**
     * Returns the offset in {@link #getArray()} of the first element.
     */
    public int getFromIndex() {
        throw null;
    }

    /**
     * Returns the offset in {@link #getArray()} one past the last element.
     */
    public int getToIndex() {
        throw null;
    }

    public abstract ReadOnlyIterator createIterator();

    public abstract boolean isPartial();

    public ReadOnlyList getTail() {
        throw null;
    }

    /**
     * Must write the first size() slots of target in iteration order; toArray calls it with an
     * array of at least that length.
     */
    public void fillArray(Object[] target) {
        throw null;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<E> iterator() {
        return createIterator();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator<E> spliterator() {
        // Final, so subclasses cannot supply their own spliterator.
        return CompatUtils2.toSpliterator(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T> T[] toArray(T[] other) {
        Objects.requireNonNull(other);
        int size = size();
        int otherSize = other.length;
        // Template too short, for example size 5 with a length-2 array: a new array of length 5
        // and the template's runtime type is needed.
        if (otherSize < size) {
            Object[] array = getArray();
            if (array != null) {
                // Copies the range from getFromIndex (inclusive) to getToIndex (exclusive)
                // straight from the backing array, with the element type taken from other, and
                // skips fillArray.
                return (T[]) Arrays.copyOfRange(array, getFromIndex(), getToIndex(), other.getClass());
            }
            if (otherSize != 0) {
                other = Arrays.copyOf(other, 0);
            }
            // The result has length size and the same component type as the caller's array;
            // fillArray then overwrites every slot.
            other = Arrays.copyOf(other, size);
        } else if (otherSize > size) {
            // Template longer than needed, for example size 3 in a length-5 array: slot 3 is set
            // to null to mark the end, and slot 4 keeps its old content.
            other[size] = null;
        }

        fillArray(other);
        return other;
    }

    @Override
    public final Object[] toArray() {
        // For a non-empty collection this takes the short-template path, so an Object[] of exactly
        // size() is returned.
        return toArray(EMPTY_ARRAY);
    }
}
