/*
 * Iterable over a required non-null producer. Each iterator() call invokes the producer again and
 * wraps the returned Iterator in a new SourceIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class IterableWrapper implements Iterable<Object>, ItemSourceTag {

    public final Producer producer;

    public IterableWrapper(Producer producer) {
        Objects.requireNonNull(producer);
        this.producer = producer;
    }

    @Override
    public final Iterator iterator() {
        return new SourceIterator((Iterator) this.producer.invoke());
    }
}
