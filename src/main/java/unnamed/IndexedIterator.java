/*
 * Iterator over a source that is read and removed by index. Subclasses supply getItem and
 * removeItem. position counts the elements already returned, and size is the number of elements
 * still present in the source.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedIterator implements Iterator, ItemSourceTag {
    public boolean canRemove;
    public int position;
    public int size;

    public IndexedIterator(int i2) {
        this.size = i2;
    }

    public abstract Object getItem(int i2);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            // Past the end, Errors.fail is called; if it returns, null is handed back.
            Errors.fail();
            return null;
        }
        Object item = getItem(this.position);
        this.position++;
        this.canRemove = true;
        return item;
    }

    public abstract void removeItem(int i2);

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            // Steps back to the index of the element just returned. After next() returned index 2,
            // position goes from 3 to 2 and size from 5 to 4, so the element that followed it is
            // read next. A second remove() without next() only logs.
            removeItem(--this.position);
            this.size--;
            this.canRemove = false;
            return;
        }
        Logger3.log("Call next() before removing an element.");
    }
}
