/*
 * Joins the items of an iterable into one string, with separator placed only between neighbouring
 * items. CharSequence items are appended as they are, and any other item through toString. For
 * example, with ", " the items "a", 1, "b" give "a, 1, b", and an empty iterable gives "". A null
 * item throws NullPointerException, and text appended before it is lost when join is used.
 */
package app.queue;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public class Joiner {
    public String separator;

    public String join(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        StringBuilder stringBuilder = new StringBuilder();
        appendTo(stringBuilder, iterator);
        return stringBuilder.toString();
    }

    public void appendTo(StringBuilder stringBuilder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                ((Appendable) stringBuilder).append(toCharSequence(iterator.next()));
                while (iterator.hasNext()) {
                    ((Appendable) stringBuilder).append(this.separator);
                    ((Appendable) stringBuilder).append(toCharSequence(iterator.next()));
                }
            }
        } catch (IOException iOException) {
            // StringBuilder never throws IOException, so this only satisfies Appendable's
            // signature and should not be reached.
            throw new AssertionError(iOException);
        }
    }

    public CharSequence toCharSequence(Object part) {
        Objects.requireNonNull(part);
        if (part instanceof CharSequence) {
            return (CharSequence) part;
        }
        return part.toString();
    }

    /**
     * Leaves separator null until it is assigned.
     */
    public Joiner() {
    }

    public Joiner(String separator) {
        if (separator == null) {
            throw new NullPointerException();
        }
        this.separator = separator;
    }
}
