/*
 * Comparator base whose reverseOrder wraps this comparator in a new zt7 instance.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    public ComparatorBase reverseOrder() {
        return new zt7(this);
    }
}
