/*
 * Growable array-backed list of objects: array holds the elements in slots 0 to size-1, with spare
 * capacity beyond. Mutating methods first call ensureMutable, so EMPTY_LIST, which is built
 * immutable, rejects changes. Each successful mutation bumps modCount. The array grows only when
 * it is full, to the capacity returned by lw5.h. Index errors are passed to Logger3.report with an
 * IndexMessages text.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractStringList implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared immutable empty instance. The default constructor instead makes a mutable list over
     * the shared zero-length EMPTY_ARRAY, which the first add replaces.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);

    public Object[] array;

    public int size;

    public ObjectArrayList()
    {
        this(EMPTY_ARRAY, 0, true);
    }

    private ObjectArrayList(Object[] objects, int count, boolean mutable)
    {
        super(mutable);
        array = objects;
        size = count;
    }

    @Override
    public void add(int i, Object object)
    {
        ensureMutable();
        if (i < 0 || i > size)
        {
            Logger3.report(IndexMessages.format(size, i, (byte)13, "Index:", ", Size:"));
            return;
        }
        int shifted = i + 1;
        Object[] current = array;
        int capacity = current.length;
        // With room left, elements from i onward slide one slot right in place; e.g. with size 3
        // and i 1, two elements move to slots 2 and 3.
        if (size < capacity)
        {
            System.arraycopy(current, i, current, shifted, size - i);
        } else
        {
            // When the array is full, copy into a larger one in two pieces, leaving slot i empty
            // for the new element.
            Object[] grown = new Object[lw5.h(capacity, 3, 2, 1, 10)];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(array, i, grown, shifted, size - i);
            array = grown;
        }
        array[i] =  object;
        size++;
        modCount++;
    }

    @Override
    public boolean add(Object object)
    {
        ensureMutable();
        int i = size;
        int capacity = array.length;
        // Appending grows the array only when size equals capacity; the element then goes into
        // slot size.
        if (i == capacity)
        {
            int grownCapacity = lw5.h(capacity, 3, 2, 1, 10);
            array = Arrays.copyOf(array, grownCapacity);
        }
        Object[] current = array;
        i = size;
        size = i + 1;
        current[i] = object;
        modCount++;
        return true;
    }

    public void checkIndex(int i)
    {
        if (i < 0 || i >= size)
        {
            Logger3.report(IndexMessages.format(size, i, (byte)13, "Index:", ", Size:"));
        }
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof List))
        {
            return false;
        }
        // Lists without RandomAccess use the inherited comparison. The rest are compared index by
        // index, reading another ObjectArrayList's array directly.
        if (!(other instanceof RandomAccess))
        {
            return super.equals(other);
        }
        List<?> another = (List<?>) other;
        int i = size;
        if (i != another.size())
        {
            return false;
        }
        if (other instanceof ObjectArrayList) {
            ObjectArrayList another2 = (ObjectArrayList) other;
            for (int index = 0; index < i; index++) {
                if (!array[index].equals(another2.array[index])) {
                    return false;
                }
            }
        } else {
            for (int index2 = 0; index2 < i; index2++) {
                if (!array[index2].equals(another.get(index2))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Object get(int index)
    {
        checkIndex(index);
        return array[index];
    }

    @Override
    public int hashCode()
    {
        // Same 31-based accumulation as List.hashCode; e.g. elements with hashes 2 and 5 give
        // (31+2)*31+5 = 1028.
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = hash * 31 + array[i].hashCode();
        }
        return hash;
    }

    @Override
    public Object remove(int index)
    {
        ensureMutable();
        checkIndex(index);
        Object[] current = array;
        Object object = current[index];
        int last = size - 1;
        // Removing the last element needs no shift; otherwise the tail moves left by one slot.
        if (index < last) {
            System.arraycopy(current, index + 1, current, index, last - index);
        }
        size--;
        modCount += 1;
        return object;
    }

    @Override
    public Object set(int index, Object element)
    {
        ensureMutable();
        checkIndex(index);
        Object[] current = array;
        Object object = current[index];
        current[index] =  element;
        modCount += 1;
        return object;
    }

    @Override
    public int size()
    {
        return size;
    }

    @Override
    public CopyableList subList(int index)
    {
        if (index >= size)
        {
            Object[] copied;
            ObjectArrayList arrayList;
            if (index == 0) {
                copied = EMPTY_ARRAY;
            } else {
                copied = Arrays.copyOf(array, index);
            }
            arrayList = new ObjectArrayList(copied, size,true);
            return arrayList;
        }
        OptionsCreator.invalidCapacity();
        return null;
    }
}
