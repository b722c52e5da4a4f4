/*
 * Parses a TextBody's string as a decimal Byte; non-numeric or out-of-range text throws
 * NumberFormatException.
 */
package unnamed;

public final class ByteValueExtractor implements Transformer {
    public static final ByteValueExtractor INSTANCE = new ByteValueExtractor();

    @Override
    public final Object apply(Object o) {
        return Byte.valueOf(((TextBody) o).string());
    }
}
