/*
 * Single-method contract returning an int index for text from a start offset.
 */
package unnamed;

public interface CharSequenceIndexer {

    int indexOf(final CharSequence text, final int start);
}
