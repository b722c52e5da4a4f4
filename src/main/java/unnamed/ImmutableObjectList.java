/*
 * Stores objects in a backing array whose first size slots hold the elements, providing indexed
 * get, add, remove and set with bounds checks. Every mutator first calls checkMutable from the
 * parent and increments modCount. The array grows by about half again when full.
 * mutableCopyWithCapacity copies the array into a new mutable list that keeps the same size.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ImmutableObjectList extends AbstractMutableList implements RandomAccess {


    /**
     * Slots at size and beyond are spare capacity, not elements.
     */
    public Object[] array;
    public int size;

    public ImmutableObjectList() {
        // A new list starts mutable, with room for 10 elements before its first growth.
        this(new Object[10], 0, true);
    }

    private ImmutableObjectList(Object[] array, int size, boolean isMutable) {
        super(isMutable);

        this.array = array;
        this.size = size;
    }

    /**
     * Shared zero-capacity instance built with the mutable flag false.
     */
    public static final ImmutableObjectList EMPTY_LIST = new ImmutableObjectList(new Object[0], 0, false);


    public final void checkIndex(int index) {
        // Valid read positions run from 0 to size - 1. Insertion in add(int, Object) also allows
        // size.
        if (index >= 0 && index < size) {
            return;
        }
        StringBuilder builder = SharedHelpers.startMessage(index, "Index:", ", Size:");
        ThrowHelper.throwIndexOutOfBounds(size, builder);
    }


    @Override
    public final Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean add(Object element) {
        checkMutable();
        if (size == array.length) {

            // Grows from 10 to 16 slots. The +1 keeps a zero-length array growing.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }


        array[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        checkMutable();

        // An index equal to size appends.
        if (index >= 0 && index <= size) {
            Object[] destination = array;

            if (size < array.length) {
                System.arraycopy(destination, index, destination, index + 1, size - index);

            } else {
                // When full, the elements are copied into a larger array in two halves, leaving a
                // gap at index.
                destination = new Object[SharedHelpers.scaleInt(size, 3, 2, 1)];
                System.arraycopy(array, 0, destination, 0, index);
                System.arraycopy(array, index, destination, index + 1, size - index);

                array = destination;
            }

            array[index] = element;
            size++;
            modCount++;
            return;
        }

        StringBuilder builder = SharedHelpers.startMessage(index, "Index:", ", Size:");
        ThrowHelper.throwIndexOutOfBounds(size, builder);
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        checkIndex(index);

        Object[] destination = array;

        Object removed = destination[index];

        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(
                    destination,
                    index + 1,
                    destination,
                    index,
                    size - index - 1

            );
        }

        size--;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        checkMutable();
        checkIndex(index);

        Object[] destination = array;

        Object old = destination[index];

        destination[index] = element;
        // Replacing an element counts as a modification here.
        modCount++;
        return old;
    }


    @Override
    public final ObjectListInterface mutableCopyWithCapacity(int capacity) {
        // The copy keeps the same size, and Arrays.copyOf fills the extra capacity with null. A
        // capacity below size returns null.
        if (capacity >= size) {
            Object[] copy = Arrays.copyOf(array, capacity);
            return new ImmutableObjectList(copy, size, true);
        }

        OptionsCreator.create();
        return null;
    }

}
