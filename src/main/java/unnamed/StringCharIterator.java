/*
 * Walks a CharSequenceWrapper's value by position; each call to next returns the current index
 * wrapped as a new CharSequenceWrapper.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class StringCharIterator implements Iterator {
    public final CharSequenceWrapper source;
    /**
     * Starts at 0 and only next advances it; for "ab", next returns "0" and then "1", after which
     * hasNext is false.
     */
    public int index;

    public StringCharIterator(CharSequenceWrapper source) {
        Objects.requireNonNull(source);
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.value.length();
    }

    @Override
    public final Object next() {
        if (this.index < this.source.value.length()) {
            int i = this.index;
            this.index = i + 1;
            // Yields the position as a string, not the character at it
            return new CharSequenceWrapper(String.valueOf(i));
        }
        // Once the end has been passed, the call is handed to Errors.noSuchElement.
        Errors.noSuchElement();
        return null;
    }
}
