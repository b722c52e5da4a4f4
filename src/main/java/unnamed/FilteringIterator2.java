/*
 * Lazily yields only the elements of the wrapped iterator that pass the predicate. computeNext
 * skips rejected elements; once the source runs out, it sets the state to DONE and returns null.
 */
package unnamed;

import java.util.Iterator;

public class FilteringIterator2<T extends Object> extends AbstractIterator<T> {
    public final Iterator<T> iterator;
    public final Predicate3<? super T> predicate;

    public FilteringIterator2(Iterator<T> unfiltered, Predicate3<? super T> predicate) {
        this.iterator = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final T computeNext() {
        while (iterator.hasNext()) {
            T element = iterator.next();
            if (predicate.apply(element)) {
                return element;
            }
        }
        // no more matching elements
        state = AbstractIterator.State.DONE;
        return null;
    }
}
