/*
 * Provides a single shared predicate that accepts exactly 0, 1 and 2 and rejects every other int.
 */
package unnamed;

import java.util.function.IntPredicate;

public final class ValidModeChecker implements IntPredicate {
    public static final ValidModeChecker instance = new ValidModeChecker();

    private ValidModeChecker() {
    }

    @Override
    public final boolean test(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
