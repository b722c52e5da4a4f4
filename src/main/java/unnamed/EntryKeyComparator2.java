/*
 * Orders map entries by their String keys in natural order; a non-String key throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator2 implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return ((String)((Map.Entry)object).getKey()).compareTo((String)((Map.Entry)object2).getKey());
    }
}
