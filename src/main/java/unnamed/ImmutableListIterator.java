/*
 * List iterator base that rejects add and set with UnsupportedOperationException. Traversal is
 * left to subclasses and ImmutableIterator.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends ImmutableIterator implements ListIterator {
    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
