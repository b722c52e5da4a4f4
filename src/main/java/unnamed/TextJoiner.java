/*
 * Joins items into one string, placing the separator only between items. Each item is used as-is
 * if it is already a CharSequence and converted with toString otherwise. For example, ["a", 1,
 * "b"] with onComma gives "a,1,b", and an empty iterable gives "".
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public class TextJoiner {
    public final String separator;

    private TextJoiner(String separator) {
        this.separator = separator;
    }

    public static TextJoiner onSeparator(String separator) {
        // Rejecting null here means join never has to append a null separator.
        if (separator == null) throw new NullPointerException("separator == null");

        return new TextJoiner(separator);
    }

    public static TextJoiner onComma() {
        return new TextJoiner(String.valueOf(','));
    }


    public final String join(Iterable<?> iterable) {
        Iterator<?> iterator = iterable.iterator();
        StringBuilder builder = new StringBuilder();
        this.appendTo(builder, iterator);
        return builder.toString();
    }

    public final void appendTo(StringBuilder appendable, Iterator<?> parts) {
        // StringBuilder never throws IOException, but the Appendable signature declares it, so the
        // catch is needed for the calls to compile.
        try {
            if (parts.hasNext()) {
                ((Appendable) appendable).append(toCharSequence(parts.next()));

                while(parts.hasNext()) {
                    ((Appendable) appendable).append(this.separator);
                    ((Appendable) appendable).append(toCharSequence(parts.next()));
                }
            }
        } catch (IOException exception) {
            Logger3.reportException(exception);
        }

    }

    public CharSequence toCharSequence(Object part) {
        // A null item aborts the join part-way through; join returns nothing because the exception
        // propagates.
        if (part == null) throw new NullPointerException("part == null");

        return (part instanceof CharSequence) ? (CharSequence) part : part.toString();
    }

    private TextJoiner(TextJoiner prototype) {
        this.separator = prototype.separator;
    }

}
