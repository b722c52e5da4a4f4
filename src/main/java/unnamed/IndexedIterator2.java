/*
 * Bidirectional read-only list iterator over indices 0 to size-1, whose cursor sits between
 * elements; subclasses supply lookup through getElement. next returns the element at the cursor
 * and then advances, while previous steps back first and then returns. For example, with size 3
 * and position 3, hasNext is false and previous returns element 2, leaving position at 2.
 */
package unnamed;

/**
 * A simple scrolling iterator over a known number of elements.
 *
 * <p>
 * To be implemented, {@code getElement(int)} needs to be implemented.
 *
 */
public abstract class IndexedIterator2 extends ReadOnlyListIterator {
    public final int size;
    public int position;

    /**
     * Constructs an iterator with the given bounds, starting at the given
     * starting index.
     */
    public IndexedIterator2(int size, int position) {
        // position may equal size, meaning the cursor is after the last element; any value outside
        // 0..size is logged and then rejected by a throw.
        if (position >= 0 && position <= size) {
            this.size = size;
            this.position = position;
        } else {
            Logger3.log(CharTransform.positionIndexMessage(position, size, "index"));
            throw null;
        }
    }

    /**
     * Returns the element at the specified position.
     *
     * @param position position of the element to return
     * @return the element at the specified position
     */
    public abstract Object getElement(int position);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.getElement(this.position++);
        } else {
            // An exhausted iteration goes through Errors.fail instead of returning an element.
            Errors.fail();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.getElement(--this.position);
        } else {
            Errors.fail();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        // This is -1 when the cursor is at the start, as ListIterator expects.
        return this.position - 1;
    }
}
