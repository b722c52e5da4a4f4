/*
 * Read-only collection view over a byte array that exposes each byte as an UnsignedByte wrapper,
 * with every mutating method throwing UnsupportedOperationException. Membership checks take the
 * raw byte out of the wrapper and scan the array linearly. Iteration goes through the nested
 * ByteIterator, which wraps one byte at a time with UnsignedByte.of. Equality and hashing depend
 * only on the array contents.
 */
package unnamed;

import kotlin.jvm.internal.CollectionToArray;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UByteArray implements Collection, ItemSourceTag {
    /**
     * Sole state of the collection: size, isEmpty, iteration, equality and hashing all read it
     * directly, and the constructor keeps the given array without copying it.
     */
    public final byte[] storage;

    private UByteArray(byte[] storage) {
		this.storage = storage;
	}

    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Any argument that is not an UnsignedByte, null included, is reported absent. Otherwise the
     * wrapped byte is compared bit for bit with each stored byte, so no sign conversion happens.
     */
    public final boolean contains(Object obj) {
        if (!(obj instanceof UnsignedByte)) {
            return false;
        }
        byte value = ((UnsignedByte) obj).value;
        for (byte b : this.storage) {
            if (b == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty argument returns true at once. Otherwise every element needs a full scan, so the
     * cost is size times argument size, and the first element that is not an UnsignedByte makes
     * the result false.
     */
    public final boolean containsAll(Collection elements) {
        if (elements.isEmpty()) {
            return true;
        }
        for (Object element : elements) {
            if (!(element instanceof UnsignedByte)) {
                return false;
            }
            byte value = ((UnsignedByte) element).value;
            boolean found = false;
            for (byte b : this.storage) {
                if (b == value) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only another UByteArray can be equal, and the two storage arrays are compared element by
     * element with Arrays.equals.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof UByteArray) && Arrays.equals(this.storage, ((UByteArray) obj).storage);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    public final Iterator iterator() {
        return new ByteIterator(this.storage);
    }

    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return this.storage.length;
    }

	public final Object[] toArray() {
		return CollectionToArray.toArray(this);
	}

    public final String toString() {
        return "UByteArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    /**
     * Cursor over a shared array. index starts at 0, moves forward by one on each next, and never
     * resets.
     */
    public static final class ByteIterator implements Iterator, ItemSourceTag {
        public int index;
		public final byte[] storage;

        public ByteIterator(byte[] array) {
			this.storage = array;
        }

        public final boolean hasNext() {
            return this.index < this.storage.length;
        }

        /**
         * For an array of length 2 after two calls, i is 2, so the call throws
         * NoSuchElementException with message "2" and index is left unchanged.
         */
        public final Object next() {
            int i = this.index;
			byte[] array = this.storage;
			if (i < array.length) {
				this.index = i + 1;
				byte b = array[i];
				return UnsignedByte.of(b);
			} else {
				throw new NoSuchElementException(String.valueOf(index));
			}
        }

        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
