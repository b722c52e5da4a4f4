/*
 * Orders AppLogRow objects by their int sortKey through ValueUtils.compare; any other argument
 * type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    @Override
    public final int compare(Object object1, Object object2) {
        int key1 = ((AppLogRow) object1).sortKey;
        int key2 = ((AppLogRow) object2).sortKey;
        return ValueUtils.compare(key1, key2);
    }
}
