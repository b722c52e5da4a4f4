/*
 * A bidirectional, read-only list iterator over positions 0 to size. Subclasses supply elements
 * through elementAt, and this class moves a single cursor between them.
 */
package unnamed;

import androidx.room.util.CursorUtil;

public abstract class ElementIterator extends ImmutableListIterator {

    public int index;
    public final int size;

    public ElementIterator(int length, int index) {
        // index may equal length, which places the cursor past the last element. Anything outside
        // 0 to length is reported through throwIndexError; if that call returns, throw null raises
        // NullPointerException.
        if (index < 0 || index > length) {
            Logger3.throwIndexError(CursorUtil.indexMessage(index, length, "index"));
            throw null;
        }
        this.size = length;
        this.index = index;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        // Reads the element at the cursor, then advances it. With size 3 and index 2, the call
        // returns elementAt(2) and leaves index at 3.
        if (hasNext()) return elementAt(index++);
        Errors.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        // Moves the cursor back first, then reads. With index 3, the call returns elementAt(2) and
        // leaves index at 2.
        if (hasPrevious()) return elementAt(--index);
        Errors.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }
}
