/*
 * A view onto a window of another ImmutableList that shares its backing array. Every index is
 * checked against size and then shifted by offset into the parent.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableListSlice extends ImmutableList {
    public final transient int offset;
    public final transient int size;
    public final ImmutableList list;

    public ImmutableListSlice(ImmutableList list, int offset, int size) {
        Objects.requireNonNull(list);
        this.list = list;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int index) {
        CharTransform.checkElementIndex(index, size);
        return list.get(index + offset);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Maps the bounds into the parent and slices the parent directly, so slices never nest:
        // with offset 2, subList(1, 3) becomes list.subList(3, 5).
        CharTransform.checkPositionIndexes(fromIndex, toIndex, size);
        int offset = this.offset;
        return list.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int getArrayOffset() {
        return list.getArrayOffset() + offset;
    }

    @Override
    public final int getArrayEnd() {
        // One past this slice's last element in the shared array.
        return list.getArrayOffset() + offset + size;
    }

    @Override
    public final Object[] internalArray() {
        return list.internalArray();
    }
}
