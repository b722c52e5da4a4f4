/*
 * Read-only iterator over a df8's elements, going from e(0) up to e(c() - 1) in ascending order.
 * remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class ReverseArrayIterator implements Iterator, pp4 {
    public final df8 array;
    public int remaining;

    public ReverseArrayIterator(df8 descriptor) {
        this.array = descriptor;
        this.remaining = descriptor.c();
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public final Object next() {
        df8 set = this.array;
        // The index is c() minus remaining, taken before the decrement. For example, with c() = 3
        // the calls return e(0), e(1), then e(2).
        return set.e(set.c() - this.remaining--);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
