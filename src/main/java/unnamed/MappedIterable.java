/*
 * Builds a fresh FilteringIterator2 over the source's iterator and the transform on every iterator
 * call, so the iterable can be walked repeatedly.
 */
package unnamed;

import java.util.Iterator;

public class MappedIterable
extends BracketedIterable {
    public final Iterable source3;
    public final Predicate3 transform;

    public MappedIterable(Iterable iterable, Predicate3 predicate3) {
        this.source3 = iterable;
        this.transform = predicate3;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.source3.iterator();
        // getClass throws on null, so a null iterator or transform fails here rather than inside
        // the wrapper.
        iterator.getClass();
        Predicate3 predicate3 = this.transform;
        predicate3.getClass();
        return new FilteringIterator2(iterator, predicate3);
    }
}
