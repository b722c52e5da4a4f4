/*
 * Orders AbstractResolver items in ascending order of count().
 */
package unnamed;

import java.util.Comparator;

public class ItemComparator3 implements Comparator {

    /**
     * The registry argument is not used or stored.
     */
    public ItemComparator3(ProviderRegistry registry) {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        AbstractResolver first = (AbstractResolver) o1;
        AbstractResolver second = (AbstractResolver) o2;
        // Example: counts 2 and 5 give -3, so the first item sorts earlier.
        return first.count() - second.count();
    }
}
