package unnamed;

import java.lang.reflect.Field;

public final class FieldPair2 {
    public final Field firstField;
    public final Field secondField;

    public FieldPair2(int index, Field f1, Field f2) {
        this.firstField = f1;
        this.secondField = f2;
    }
}
