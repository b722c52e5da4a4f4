/*
 * Presents a long array as a read-only Collection of UnsignedLong. Reads go straight to the array,
 * while every mutating method, including the iterator's remove, throws
 * UnsupportedOperationException. Lookups compare raw long values, and the iterator boxes each
 * element on demand as it walks the same array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ReadOnlyULongArray implements Collection<UnsignedLong>, ItemSourceTag {
    /**
     * This is the constructor's array itself, not a copy. size, isEmpty, hashCode and toString all
     * read it directly.
     */
    public final long[] storage;

    private ReadOnlyULongArray(long[] storage) {
        this.storage = storage;
    }

    public boolean add(UnsignedLong element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(Collection<? extends UnsignedLong> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Anything that is not an UnsignedLong, including null, returns false. Otherwise a linear scan
     * compares the unboxed value with each stored long, so an empty array always gives false.
     */
    public boolean contains(Object element) {
        if (element instanceof UnsignedLong) {
            long value = ((UnsignedLong) element).value;
            for (long item : this.storage) {
                if (value == item) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean containsAll(Collection<? extends Object> collection) {
        // getClass throws NullPointerException for a null collection before anything else runs.
        collection.getClass();
        // An empty argument yields true. Otherwise every element must pass contains, and the scan
        // stops at the first miss.
        if (!collection.isEmpty()) {
            for (Object element : collection) {
                if (!contains(element)) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean equals(Object other) {
        // Only another ReadOnlyULongArray can be equal, and the two backing arrays are compared
        // through Equality.areEqual.
        return (other instanceof ReadOnlyULongArray) && Intrinsics.areEqual((Object) this.storage, (Object) ((ReadOnlyULongArray) other).storage);
    }

    public int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    public boolean isEmpty() {
        return this.storage.length == 0;
    }

    public Iterator<UnsignedLong> iterator() {
        return new ULongArrayIterator(this.storage);
    }

    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int size() {
        return this.storage.length;
    }

    public Object[] toArray() {
        return ArrayConversions.toArray(this);
    }

    @SuppressWarnings("unchecked")
    public <T> T[] toArray(T[] array) {
        // Fails fast with NullPointerException on a null target array.
        array.getClass();
        return (T[]) ArrayConversions.toArray(this, array);
    }

    public String toString() {
        return "ULongArray(storage=" + Arrays.toString(this.storage) + ')';
    }

    /**
     * Walks storage from position 0 upward. position is public and advances by one on each
     * successful next.
     */
    public static final class ULongArrayIterator implements Iterator<UnsignedLong>, ItemSourceTag {
        public int position;
        public final long[] storage;

        public ULongArrayIterator(long[] storage) {
            storage.getClass();
            this.storage = storage;
        }

        public boolean hasNext() {
            return this.position < this.storage.length;
        }

        public UnsignedLong next() {
            int index = this.position;
            long[] values = this.storage;
            // Past the end, next throws NoSuchElementException carrying the failing index, e.g.
            // "3" for a three-element array.
            if (index >= values.length) {
                throw new NoSuchElementException(String.valueOf(index));
            }
            this.position = index + 1;
            return UnsignedLong.box(values[index]);
        }

        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
