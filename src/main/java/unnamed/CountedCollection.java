/*
 * Collection whose size is always the subclass's count(), since size itself is final.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class CountedCollection extends AbstractCollection implements Collection, CountedSet {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
