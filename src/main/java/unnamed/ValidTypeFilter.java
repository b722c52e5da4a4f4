/*
 * Singleton predicate that accepts only the ints 1 and 2.
 */
package unnamed;

import java.util.function.IntPredicate;

public final class ValidTypeFilter implements IntPredicate {

    public static final ValidTypeFilter INSTANCE = new ValidTypeFilter();

    private ValidTypeFilter() {
    }

    @Override
    public final boolean test(int type) {
        return type == 1 || type == 2;
    }
}
