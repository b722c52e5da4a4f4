/*
 * Two-way list iterator over a zzex list, starting at a given index. The cursor sits between
 * elements: next returns the element at the cursor and advances, while previous steps back first
 * and returns that element. size is captured at construction, so the bounds stay at the list
 * length of that moment.
 */
package app.location.tasks;

import com.google.android.gms.internal.location.zzer;
import com.google.android.gms.internal.location.zzex;
import com.google.android.gms.internal.location.zzfa;

import java.util.NoSuchElementException;

public final class ImmutableListIterator extends zzfa {
    public final zzex list;
    public int cursor;
    public final int size;

    public ImmutableListIterator(zzex backingList, int i) {
        int size2 = backingList.size();
        // The index may equal size, which starts at the end so only previous yields elements;
        // anything outside 0 to size throws IndexOutOfBoundsException.
        if (i < 0 || i > size2) {
            throw new IndexOutOfBoundsException(zzer.c(i, size2, "index"));
        }
        this.size = size2;
        this.cursor = i;
        this.list = backingList;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            // E.g. with cursor 0 on a three-element list, next returns element 0 and leaves cursor
            // 1, where nextIndex is 1 and previousIndex is 0.
            this.cursor = i + 1;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Decrements before reading, so previous right after next returns the same element
            // again.
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }
}
