/*
 * Stateless singleton IntPredicate that accepts an int only when FieldType.fromNumber returns a
 * non-null value for it.
 */
package unnamed;

public final class TypeValidator implements IntPredicate {

    public static final TypeValidator INSTANCE = new TypeValidator();

    private TypeValidator() {
    }

    @Override
    public boolean test(int i) {
        return FieldType.fromNumber(i) != null;
    }
}
