/*
 * Orders PairEntry objects by key through ValueUtils.compareValues; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class EntryComparator
        implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ValueUtils.compareValues(((PairEntry) first).key, ((PairEntry) second).key);
    }
}
