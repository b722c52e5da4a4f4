/*
 * Orders PairEntry objects by their key through ValueUtils.compare; arguments of any other type
 * fail the cast.
 */
package unnamed;

import java.util.Comparator;

public final class ByFieldComparator
implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ValueUtils.compare(((PairEntry)first).key, ((PairEntry)second).key);
    }
}
