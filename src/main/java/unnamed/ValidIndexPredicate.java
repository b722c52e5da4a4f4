/*
 * A stateless singleton predicate that accepts exactly the values 0 through 4 and rejects
 * everything else, negatives included.
 */
package unnamed;

import java.util.function.IntPredicate;

public final class ValidIndexPredicate implements IntPredicate {
    public static final ValidIndexPredicate INSTANCE = new ValidIndexPredicate();

    private ValidIndexPredicate() {
    }

    @Override
    public final boolean test(int value) {
        if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4) {
            return true;
        }
        return false;
    }
}
