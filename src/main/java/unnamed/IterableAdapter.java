/*
 * Turns a two-argument function into a sequence. Each call to iterator builds a new
 * SequenceIterator whose next step comes from that function, with the iterator passed in twice.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements SequenceSource {
    public final TwoArgFunction source;

    public IterableAdapter(TwoArgFunction source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        TwoArgFunction source = this.source;
        SequenceIterator iteratorImpl = new SequenceIterator();
        iteratorImpl.nextStep = CoroutineHelpers.createIntercepted(source, iteratorImpl, iteratorImpl);
        return iteratorImpl;
    }
}
