/*
 * A Set backed by two parallel arrays: hashes[i] holds the hash of elements[i], null is stored
 * under hash 0, and size counts the used leading slots. BillCoroutines.findIndex either locates an
 * element or returns the complement of the slot where it belongs. add inserts at that slot by
 * shifting the tail right, and removeAt closes the gap by shifting left. Arrays grow when full and
 * shrink when mostly empty. Several methods check that size did not change while the arrays were
 * being replaced and call Logger3.fail if it did.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSet implements Collection, Set, MutableSetLike {
    /**
     * Slots from size onward are unused; when removeAt keeps the array, it nulls the vacated last
     * slot.
     */
    public Object[] elements;
    public int[] hashes;
    public int size;

    public ObjectSet() {
        // Starts on the shared empty arrays, so the first add allocates.
        this.hashes = CoroutineLauncher.EMPTY_INTS;
        this.elements = CoroutineLauncher.EMPTY_OBJECTS;
    }

    public ObjectSet(int capacity) {
        this.hashes = CoroutineLauncher.EMPTY_INTS;
        this.elements = CoroutineLauncher.EMPTY_OBJECTS;
        // A capacity of zero or less keeps the empty arrays instead of allocating.
        if (capacity > 0) {
            this.hashes = new int[capacity];
            this.elements = new Object[capacity];
        }
    }

    public ObjectSet(int capacity, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces the capacity with 0.
        this((mask & 1) != 0 ? 0 : capacity);
    }

    public ObjectSet(Object[] elements) {
        this(0);
        if (elements != null) {
            ObjectArrayIterator iterator = new ObjectArrayIterator(elements);
            // Elements go through add, so duplicates in the input are dropped.
            while (iterator.hasNext()) {
                this.add(iterator.next());
            }
        }
    }

    public ObjectSet(Collection<Object> elements) {
        this(0);
        if (elements != null) {
            this.addAll(elements);
        }
    }

    public ObjectSet(ObjectSet pouch) {
        this(0);
        if (pouch != null) {
            int pouchSize = pouch.size;
            this.ensureCapacity(this.size + pouchSize);
            // A fresh set is empty here, so the source's arrays are copied as they are, order and
            // hashes included, without a lookup per element.
            if (this.size == 0) {
                if (pouchSize > 0) {
                    ArrayUtils.copyInts(0, 0, pouch.size, pouch.hashes, this.hashes);
                    ArrayUtils.copyObjects(pouch.elements, 0, this.elements, pouch.size, 6);
                    if (this.size != 0) {
                        Logger3.fail();
                        throw null;
                    }
                    this.size = pouchSize;
                }
            } else {
                for (int i = 0; i < pouchSize; i++) {
                    this.add(pouch.elements[i]);
                }
            }
        }
    }

    /**
     * Grows both arrays to exactly v when they are shorter, copying the used slots; it never
     * shrinks, and a v at or below the current length does nothing.
     */
    public final void ensureCapacity(int v) {
        int oldSize = this.size;
        int[] hashes = this.hashes;
        if (hashes.length < v) {
            Object[] oldElements = this.elements;
            this.hashes = new int[v];
            this.elements = new Object[v];
            if (oldSize > 0) {
                ArrayUtils.copyInts(0, 0, oldSize, hashes, this.hashes);
                ArrayUtils.copyObjects(oldElements, 0, this.elements, this.size, 6);
            }
        }

        // The size must be unchanged after the copy; otherwise Logger3.fail is called.
        if (this.size == oldSize) {
            return;
        }

        Logger3.fail();
    }

    public boolean add(Object element) {
        int index;
        int hadCode = 0;
        if (element == null) {
            index = BillCoroutines.findIndex(this, (Object) null, 0);
        } else {
            hadCode = element.hashCode();
            index = BillCoroutines.findIndex(this, (Object) element,

                    hadCode);
        }

        // A negative index means the element is absent, and its complement is the insertion slot,
        // so -3 gives slot 2; a non-negative index means it is already present and add returns
        // false.
        if (index < 0) {
            index = ~index;
            int oldSize = this.size;
            int[] oldHashes = this.hashes;
            // Growth when full: below 4 elements the new capacity is 4, from 4 to 7 it is 8, and
            // from 8 on it grows by half, so 8 becomes 12.
            if (oldSize >= oldHashes.length) {
                int newSize = 8;
                if (oldSize >= 8) {
                    newSize = oldSize + (oldSize >> 1);
                } else if (oldSize < 4) {
                    newSize = 4;
                }

                Object[] oldElements = this.elements;
                this.hashes = new int[newSize];
                this.elements = new Object[newSize];
                if (oldSize != this.size) {
                    Logger3.fail();
                    return false;
                }

                if (this.hashes.length != 0) {
                    // The old arrays are full at this point, so copying their whole length copies
                    // exactly oldSize slots.
                    ArrayUtils.copyInts(0, 0, oldHashes.length, oldHashes, this.hashes);
                    ArrayUtils.copyObjects(oldElements, 0, this.elements, oldElements.length, 6);
                }
            }

            // Shifts slots index through oldSize-1 one place right to open the insertion slot.
            if (index < oldSize) {
                ArrayUtils.copyInts(index + 1, index,

                        oldSize, this.hashes, this.hashes);
                ArrayUtils.moveObjects(this.elements, index + 1, this.elements, index, oldSize);
            }

            // Insertion goes ahead only if size did not change during reallocation and the slot
            // lies inside the array.
            if (oldSize == this.size) {
                int[] newHashes = this.hashes;
                if (index < newHashes.length) {
                    newHashes[index] = hadCode;
                    this.elements[index] = element;
                    ++this.size;
                    return true;
                }
            }

            Logger3.fail();
            return false;
        } else {
            return false;
        }
    }

    public boolean addAll(Collection<? extends Object> elements) {
        elements.getClass();
        int oldSize = this.size;
        // Pre-sizes for the case where every incoming element is new, so the adds do not
        // reallocate repeatedly; duplicates leave the extra capacity unused.
        this.ensureCapacity(elements.size() + oldSize);
        boolean modified = false;

        Object element;
        // modified becomes true if any single add inserted an element.
        for (Iterator iterator = elements.iterator(); iterator.hasNext(); modified |= this.add(element)) {
            element = iterator.next();
        }

        return modified;
    }

    /**
     * index must lie in 0..size-1; the removed element is returned.
     */
    public final Object removeAt(int index) {
        int oldSize = this.size;
        Object[] oldElements = this.elements;
        Object removed = oldElements[index];
        // Removing the only element releases the arrays through clear.
        if (oldSize <= 1) {
            this.clear();
            return removed;

        } else {
            int newSize = oldSize - 1;
            int[] oldHashes = this.hashes;
            // The arrays are kept and the tail shifted left when capacity is 8 or less or at least
            // a third of it is used; otherwise they are reallocated smaller. With capacity 30 and
            // 9 elements, 9 < 10, so the new capacity is 9 + 4 = 13.
            if (oldHashes.length <= 8 || oldSize >= oldHashes.length / 3) {
                if (index < newSize) {
                    ArrayUtils.copyInts(index, index + 1, oldSize, oldHashes, oldHashes);
                    ArrayUtils.moveObjects(this.elements, index, this.elements, index + 1, oldSize);
                }

                // Clears the vacated last slot so the set holds no extra reference to the moved
                // element.
                this.elements[newSize] = null;
            } else {
                int newCapacity = 8;
                if (oldSize > 8) {
                    newCapacity = oldSize + (oldSize >> 1);
                }

                this.hashes = new int[newCapacity];
                this.elements = new Object[newCapacity];
                // In the shrink path, the slots before index and after it are copied separately,
                // skipping the removed one.
                if (index > 0) {
                    ArrayUtils.copyInts(0, 0, index, oldHashes, this.hashes);
                    ArrayUtils.copyObjects(oldElements, 0, this.elements, index, 6);
                }

                if (index < newSize) {
                    ArrayUtils.copyInts(index, index + 1,

                            oldSize, oldHashes, this.hashes);
                    ArrayUtils.moveObjects(oldElements, index, this.elements, index + 1, oldSize);
                }
            }

            if (oldSize == this.size) {
                this.size = newSize;
                return removed;
            } else {
                Logger3.fail();
                return null;
            }
        }
    }

    public void clear() {
        if (this.size != 0) {
            // Clearing swaps in the shared empty arrays instead of zeroing them, so the old
            // storage is released.
            this.hashes = CoroutineLauncher.EMPTY_INTS;
            this.elements = CoroutineLauncher.EMPTY_OBJECTS;
            this.size = 0;
        }

        if (this.size == 0) {
            return;
        }

        Logger3.fail();
    }


    public boolean contains(Object element) {
        int index;
        if (element == null) {
            index = BillCoroutines.findIndex(this, (Object) null, 0);
        } else {
            index = BillCoroutines.findIndex(this, (Object) element,

                    element.hashCode());
        }

        // Any non-negative index from findIndex means the element is present; null is looked up
        // with hash 0, the hash add stores it under.
        return index >= 0;
    }

    public boolean containsAll(Collection<? extends Object> elements) {
        elements.getClass();
        Iterator iterator = elements.iterator();

        Object element;
        // Stops at the first element that is not contained; an empty argument returns true.
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            element = iterator.next();
        } while (this.contains(element));

        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any Set of the same size that contains every element here counts as equal; with equal
        // sizes and no duplicates, that means the same members.
        if (other instanceof Set) {
            if (this.size == ((Set) other).size()) {
                // A Set whose contains throws NullPointerException or ClassCastException for an
                // element here is treated as unequal.
                try {
                    int count = this.size;
                    int position = 0;

                    Object element;
                    do {
                        if (position >= count) {
                            return true;
                        }

                        element = this.elements[position];
                        ++position;
                    } while (((Set) other).contains(element));

                    return false;
                } catch (NullPointerException | ClassCastException e) {
                }

                return false;
            }
        }

        return false;
    }

    /**
     * Sums the stored hashes, which equals the sum of the element hashCodes with null as 0, so
     * equal sets hash alike.
     */
    public int hashCode() {
        int[] arr2 = this.hashes;
        int code = 0;
        int position = 0;
        for (int count = this.size; position < count; ++position) {
            code += arr2[position];
        }

        return code;
    }

    public boolean isEmpty() {
        return this.size <= 0;
    }

    public Iterator iterator() {
        return (Iterator) this.new ElementIterator();
    }

    public boolean remove(Object element) {
        int index;
        if (element == null) {
            index = BillCoroutines.findIndex(this, (Object) null, 0);
        } else {
            index = BillCoroutines.findIndex(this, element, element.hashCode());
        }

        if (index >= 0) {
            this.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    public boolean removeAll(Collection<?> elements) {
        elements.getClass();
        boolean modified = false;
        Object element;
        for (Iterator iterator = elements.iterator(); iterator.hasNext(); modified |= this.remove(element)) {
            element = iterator.next();
        }

        return modified;
    }

    public boolean retainAll(Collection<?> elements) {
        elements.getClass();
        boolean modified = false;

        // Walks from the end so removeAt's left shift never moves an unvisited element into a slot
        // that was already checked.
        for (int position = size - 1; -1 < position; --position) {
            if (!elements.contains(this.elements[position])) {
                this.removeAt(position);
                modified = true;
            }
        }

        return modified;
    }

    public int size() {
        return this.size;
    }

    public Object[] toArray() {
        Object[] arr = this.elements;
        return ArrayUtils.copyRange(0, size,

                arr);
    }

    public Object[] toArray(Object[] e) {
        e.getClass();
        Object[] que = e;
        int newSize = this.size;
        // A too-short array is replaced by a new one of the same component type; a longer one gets
        // null right after the last element, marking the end.
        if (e.length < newSize) {
            que = (Object[]) Array.newInstance(e.getClass().getComponentType(), newSize);
        } else if (e.length > newSize) {
            que[newSize] = null;
        }

        ArrayUtils.moveObjects(this.elements, 0, que, 0, this.size);
        return que;
    }

    public String toString() {
        if (this.isEmpty()) {
            return "{}";
        } else {
            // Sizes the builder at 14 chars per element as an estimate; it grows if needed.
            StringBuilder sb = new StringBuilder(this.size * 14);
            sb.append('{');
            int count = this.size;

            for (int position = 0; position < count; ++position) {
                if (position > 0) {
                    sb.append(", ");
                }

                Object element = this.elements[position];
                // An element that is this set itself prints as "(this Set)", so toString does not
                // recurse forever.
                if (element != this) {
                    sb.append(element);
                } else {
                    sb.append("(this Set)");
                }
            }

            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Iterator over index positions, given the size at creation; removal goes through removeAt, so
     * both arrays stay aligned.
     */
    public final class ElementIterator extends IndexedIterator {
        public ElementIterator() {
            super(ObjectSet.this.size);
        }

        @Override
        public final Object getItem(int index) {
            return ObjectSet.this.elements[index];
        }

        @Override
        public final void removeItem(int index) {
            ObjectSet.this.removeAt(index);
        }
    }
}
