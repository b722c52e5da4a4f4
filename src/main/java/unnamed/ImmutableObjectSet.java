/*
 * Immutable set of objects that keeps its elements twice. elements holds them in order for
 * iteration, copying and list views. table is an open-addressed hash table of power-of-two size,
 * indexed through mask and used by contains. The set's hash code is computed beforehand and stored
 * in hash.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableObjectSet extends ImmutableCollection {
    public static final Object[] EMPTY_ELEMENTS;
    public static final ImmutableObjectSet EMPTY;
    public final transient Object[] elements;
    public final transient int hash;
    public final transient int mask;
    public final transient int size;
    public final transient Object[] table;

    static {
        Object[] emptyArray = new Object[0];
        EMPTY_ELEMENTS = emptyArray;
        // Shared empty set. Its empty table makes contains return false without probing.
        EMPTY = new ImmutableObjectSet(emptyArray, 0, emptyArray, 0, 0);
    }

    public ImmutableObjectSet(Object[] elements, int hash, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] destination) {
        Object[] source = this.elements;
        int count = this.size;
        // destination must have room from offset for size elements. The return value is the next
        // free index. For example, offset 2 with 3 elements fills 2 to 4 and returns 5.
        System.arraycopy(source, 0, destination, offset, count);
        return offset + count;
    }

    @Override
    public final boolean contains(Object obj) {
        Object candidate;
        // null is never a member, and an empty table means nothing is present.
        if (obj != null && this.table.length != 0) {
            int index = HashCodes.hash(obj);
            // Linear probing through the hash table.
            while (true) {
                // The mask wraps the probe. With mask 7, index 7 tries slot 7, and if that slot is
                // taken, index 8 wraps to slot 0.
                int slot = this.mask & index;
                candidate = this.table[slot];
                // The loop ends only at an empty slot or a match, so the table must always keep at
                // least one null slot.
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(obj)) {
                    break;
                }
                index = slot + 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalSize() {
        return this.size;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final UnmodifiableListIterator listIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final IntList asImmutableList() {
        return IntList.of(this.size, this.elements);
    }
}
