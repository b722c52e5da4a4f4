/*
 * Iterates over the direct children of a ViewGroup by position, and lets the iterator remove the
 * child it last returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, ItemSourceTag {
    public int index;
    public final ViewGroup group;

    public ViewGroupIterator(ViewGroup group) {
        this.group = group;
    }

    @Override
    public final boolean hasNext() {
        // The child count is read live on every call, so children added or removed during
        // iteration change where it stops.
        return index < group.getChildCount();
    }

    @Override
    public final Object next() {
        int index = this.index;
        this.index = index + 1;
        View childAt = group.getChildAt(index);
        if (childAt != null) {
            return childAt;
        }
        // getChildAt returns null past the end, so calling next() after the last child throws
        // IndexOutOfBoundsException.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void remove() {
        // Steps back one place and removes the child that next() returned last, so the following
        // next() does not skip a child. It must follow a next() call; otherwise the index is wrong
        // or negative.
        int index = this.index - 1;
        this.index = index;
        group.removeViewAt(index);
    }
}
