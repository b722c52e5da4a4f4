/*
 * Accepts exactly the ints 0 through 4; negatives and anything above 4 fail the test.
 */
package unnamed;

public final class BarTypeValidator implements IntPredicate {
    public static final BarTypeValidator INSTANCE = new BarTypeValidator();

    private BarTypeValidator() {
    }

    @Override
    public final boolean test(int type) {
        return type == 0
                || type == 1
                || type == 2
                || type == 3
                || type == 4;
    }
}
