/*
 * Immutable list backed by an array prefix: only the first size slots count, and the array must
 * not change afterwards. EMPTY is one shared zero-length instance.
 */
package unnamed;

import androidx.room.util.CursorUtil;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableListBase {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] array;
    public final transient int size;

    public RegularImmutableList(Object[] objArr, int i) {
        this.array = objArr;
        this.size = i;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final void copyIntoArray(Object[] objArr) {
        // Copies only the first size elements; the target must hold at least that many, or
        // arraycopy throws.
        int y = this.size;
        System.arraycopy(this.array, 0, objArr, 0, y);
    }

    @Override
    public final Object get(int i) {
        // The index is checked against size rather than the array length, so slots past size are
        // never read; a null element throws NullPointerException.
        CursorUtil.checkIndex(i, this.size);
        Object o = this.array[i];
        Objects.requireNonNull(o);
        return o;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
