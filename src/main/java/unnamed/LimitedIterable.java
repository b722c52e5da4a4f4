/*
 * Wraps a SequenceSource with a count that must be zero or more; a negative count is rejected in
 * the constructor through Failures.illegalArgument. Each iterator call builds a new
 * LimitedIterator over this object.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedIterable implements SequenceSource {
    public final int count;
    public final SequenceSource source;

    public LimitedIterable(SequenceSource sequenceSource, int i) {
        sequenceSource.getClass();
        this.source = sequenceSource;
        this.count = i;
        if (i < 0) {
            Failures.illegalArgument(i, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override // unnamed.SequenceSource
    public final Iterator iterator() {
        return new LimitedIterator(this);
    }
}
