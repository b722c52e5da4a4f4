/*
 * Orders Map.Entry objects by their Integer keys; an entry with any other key type fails with
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ComparatorUtils.compare((Integer)((Map.Entry)first).getKey(), (Integer)((Map.Entry)second).getKey());
    }
}
