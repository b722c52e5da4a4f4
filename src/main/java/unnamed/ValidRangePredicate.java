/*
 * Shared stateless predicate used through INSTANCE. test is true for 0, 1, 2, 3 and 4, while
 * negative values and anything above 4 fail.
 */
package unnamed;

import java.util.function.IntPredicate;

// Accepts the values 0 through 4
public final class ValidRangePredicate implements IntPredicate {
    /**
     * The single, static instance of this class.
     */
    public static final ValidRangePredicate INSTANCE = new ValidRangePredicate();

    private ValidRangePredicate() {

    }

    @Override
    public final boolean test(int option) {
        return option == 0 || option == 1 || option == 2 || option == 3 || option == 4;
    }
}
