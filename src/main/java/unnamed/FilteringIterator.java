/*
 * Lazily yields the elements of a sequence whose predicate result equals sendWhen. state -1 means
 * no lookahead has happened yet, 1 means nextValue holds a match, and 0 means the source is
 * exhausted. hasNext and next both advance only from state -1, so calling hasNext repeatedly
 * consumes nothing.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, ItemSourceTag {
	public Object nextValue;
	public final FilteringSequence filterSpec;
	public final Iterator sourceIterator;
	public int state;

    public FilteringIterator(FilteringSequence ix) {
        filterSpec = ix;
        sourceIterator = ix.sequence.iterator();
        state = -1;
    }

    public final void advance() {
        while (true) {
            Iterator source = this.sourceIterator;
            if (!source.hasNext()) break;
            Object o = source.next();
            FilteringSequence spec = this.filterSpec;
            // Keeps an element when the predicate result equals sendWhen; with sendWhen false,
            // only elements whose predicate returns false are yielded.
            if (((Boolean) spec.predicate.invoke(o)).booleanValue() == spec.sendWhen) {
                nextValue = o;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            advance();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            advance();
        }
        if (state != 0) {
            Object x = this.nextValue;
            // The slot is cleared and state goes back to -1, so the following call looks ahead
            // again.
            this.nextValue = null;
            state = -1;
            return x;
        }
        Errors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
