/*
 * BiFunction that ignores its first argument. It returns the second byte array when its contents
 * equal the stored expected array, and otherwise the expected array.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayMerger implements BiFunction {
    public final byte[] expected;

    public ByteArrayMerger(byte[] expected) {
        this.expected = expected;
    }

    @Override
    public final Object apply(Object pinnedUrl, Object currentUrl) {
        byte[] newUrl = (byte[]) currentUrl;
        byte[] oldUrl = this.expected;
        return Arrays.equals(newUrl, oldUrl) ? newUrl : oldUrl;
    }
}
