package unnamed;

import kotlin.jvm.internal.CollectionToArray;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ReadOnlyUIntArray
        implements Collection, ItemSourceTag {

    public final int[] storage;

    private ReadOnlyUIntArray(int[] storage) {
        this.storage = storage;
    }

    public static final class UIntArrayIterator implements Iterator, ItemSourceTag {
        public final int[] storage;
        public int index;

        public UIntArrayIterator(int[] storage) {
            storage.getClass();
            this.storage = storage;
        }

        @Override
        public final boolean hasNext() {
            return index < storage.length;
        }

        @Override
        public final Object next() {
            int i = index;
            int[] array = storage;
            if (i < array.length) {
                index = i + 1;
                return UIntValue.box(array[i]);
            }
            throw new NoSuchElementException(String.valueOf(i));
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof UIntValue) {
            return ArrayUtils.contains(((UIntValue) obj).value, storage);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        if (collection.isEmpty()) {
            return true;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!(next instanceof UIntValue) || !ArrayUtils.contains(((UIntValue) next).value, storage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ReadOnlyUIntArray) {
            return Intrinsics.areEqual(storage, ((ReadOnlyUIntArray) obj).storage);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(storage);
    }

    @Override
    public final boolean isEmpty() {
        return storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new UIntArrayIterator(storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return storage.length;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UIntArray(storage=");
        sb.append(Arrays.toString(storage));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}
