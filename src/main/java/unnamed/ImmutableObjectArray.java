/*
 * Immutable list backed by the first count slots of an object array. The array is handed out
 * directly for bulk reads from offset 0 to count, and the view is never partial.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableListBase {
    /**
     * Shared zero-length instance.
     */
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(new Object[0], 0);
    public final transient Object[] array;
    public final transient int count;

    public ImmutableObjectArray(Object[] objArr, int i) {
        // The array is stored as given, not copied, so later writes to it show through this list.
        this.array = objArr;
        this.count = i;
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
        return this.count;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against count, not against array.length, so slots past count stay
        // out of reach.
        CharTransform.checkElementIndex(i, this.count);
        Object obj = this.array[i];
        // A null slot within range throws instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final void copyInto(Object[] objArr) {
        int i = this.count;
        // Copies count elements to offset 0 of the target, which must hold at least count slots.
        System.arraycopy(this.array, 0, objArr, 0, i);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
