/*
 * Iterable view over a SequenceSource; each iterator call is forwarded to the source, so iteration
 * behaves exactly as the source's own.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper2 implements Iterable, ItemSourceTag {
    public final SequenceSource source;

    public IterableWrapper2(SequenceSource source) {
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return source.iterator();
    }
}
