/*
 * Singleton check that accepts exactly the states 0, 1 and 2; for example, 3 or -1 gives false.
 */
package unnamed;

import java.util.function.IntPredicate;

public final class ValidStateChecker implements IntPredicate {
    public static final ValidStateChecker INSTANCE = new ValidStateChecker();

    private ValidStateChecker() {
    }

    @Override
    public final boolean test(int state) {
        return state == 0 || state == 1 || state == 2;
    }
}
