/*
 * Singleton int predicate that accepts only 0, 1 and 2; every other value fails, negatives
 * included.
 */
package unnamed;

import java.util.function.IntPredicate;

public final class KnownValueFilter implements IntPredicate {
    public static final KnownValueFilter INSTANCE = new KnownValueFilter();

    private KnownValueFilter() {
    }

    @Override
    public final boolean test(int value) {
        if (value == 0 || value == 1 || value == 2) {
            return true;
        }
        return false;
    }
}
