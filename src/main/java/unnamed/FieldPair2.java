/*
 * Immutable holder pairing two reflected Field objects; of the constructor arguments only the two
 * fields are kept.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldPair2 {
    public final Field firstField;
    public final Field secondField;

    public FieldPair2(int index, Field firstField, Field secondField) {
        this.firstField = firstField;
        this.secondField = secondField;
    }
}
