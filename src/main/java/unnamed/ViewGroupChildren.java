/*
 * Iterable over a ViewGroup: the direct-children iterator is wrapped in a TreeIterator together
 * with ChildIteratorFunction, which governs any traversal below those children.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupChildren implements SequenceSource {
    public final ViewGroup group;

    public ViewGroupChildren(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public final Iterator iterator() {
        return new TreeIterator(new ChildViewSequence(this.group).iterator(), ChildIteratorFunction.INSTANCE);
    }
}
