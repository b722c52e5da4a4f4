/*
 * Shared constants (an empty String array and the UTF-8 charset) plus an intersect helper.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class ArrayUtils {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private ArrayUtils() {}

    /**
     * For each element of ls, the first equal entry in keys is added, so the result follows ls
     * order and repeats for duplicates in ls.
     */
    public static Object[] intersect(Object[] ls, Object[] keys) {
        ArrayList matchingKeys = new ArrayList();

        for (Object l : ls) {
            for (Object key : keys) {
                if (l.equals(key)) {
                    matchingKeys.add(key);
                    break;
                }
            }
        }

        // The result is a String[] at runtime, so a matched key that is not a String raises
        // ArrayStoreException.
        return matchingKeys.toArray((Object[]) Array.newInstance(String.class, matchingKeys.size()));
    }
}
