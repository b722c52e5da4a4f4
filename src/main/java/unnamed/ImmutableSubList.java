/*
 * Window of length elements starting at offset inside another ReadOnlyList, sharing its storage.
 * Index lookups, nested sublists and internal array bounds are all shifted by offset onto the
 * original.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableSubList<E> extends ReadOnlyList<E> {
    public final ReadOnlyList<E> original;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ReadOnlyList<E> perfectHashes, int in, int on) {
        super();
        this.original = Objects.requireNonNull(perfectHashes);
        this.offset = in;
        this.length = on;
    }

    @Override
    public final Object[] internalArray() {
        return original.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return original.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        // Example: offset 2 and length 3, over an original starting at array position 10, span
        // positions 12 up to 15 exclusive.
        return this.original.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final E get(int n) {
        Bucket.checkElementIndex(n, this.length);
        return original.get(n + this.offset);
    }

    @Override
    public final ReadOnlyList<E> subList(int in, int on) {
        Bucket.checkRangeIndexes(in, on, this.length);
        // Slices the original directly instead of nesting, so repeated slicing stays one level
        // deep.
        return this.original.subList(in + this.offset, on + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
