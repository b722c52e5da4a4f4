/*
 * Wraps a sequence so that it can be iterated only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements SequenceSource {
    public final AtomicReference<SequenceSource> source;

    public OnceSequence(SequenceSource sequenceSource) {
        // getClass makes a null source fail at construction.
        sequenceSource.getClass();
        this.source = new AtomicReference<>(sequenceSource);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet(null) hands the source to only the first caller, even across threads; later
        // calls reach the error.
        SequenceSource andSet = this.source.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        ErrorHelper.illegalState("This sequence can be consumed only once.");
        return null;
    }
}
