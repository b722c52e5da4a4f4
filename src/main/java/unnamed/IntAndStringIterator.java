/*
 * Walks two iterators in sequence, all integers first and then all strings, wrapping each element
 * in a CharSequenceWrapper. An Integer 7 comes out as the text "7".
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class IntAndStringIterator implements Iterator {

    public final Iterator intIterator;
    public final Iterator stringIterator;


    public IntAndStringIterator(KeyedCollection source, Iterator intIterator, Iterator stringIterator) {
        this.intIterator = intIterator;
        this.stringIterator = stringIterator;

        Objects.requireNonNull(source);
    }

    @Override
    public final boolean hasNext() {
        if (this.intIterator.hasNext()) {
            return true;
        }
        return this.stringIterator.hasNext();
    }

    @Override
    public final Object next() {

        if (this.intIterator.hasNext()) {
            return new CharSequenceWrapper(((Integer) this.intIterator.next()).toString());
        }
        Iterator it = this.stringIterator;
        if (it.hasNext()) {
            return new CharSequenceWrapper((String) it.next());
        }

        // Once both sources are exhausted, Errors.noSuchElement is called instead of an element
        // being returned.
        Errors.noSuchElement();
        return null;
    }
}
