/*
 * Holds reflected Field handles together with a number, a mask, two flags and related objects, and
 * orders instances by that number.
 */
package unnamed;

import java.lang.reflect.Field;

public final class av2 implements Comparable {
    public final Field i;
    public final mv2 w;
    public final Class x;
    public final int y;
    public final Field z;
    public final int A;
    public final boolean B;
    public final boolean C;
    public final eg6 D;
    public final Class F;
    public final Object G;
    public final Field E;

    private av2(Field field, int number, mv2 type, Class<?> fieldClass, Field presenceField, int mask, boolean required,
            boolean utf8Checked, eg6 verifier, Class<?> storedType, Object defaultEntry, tg4 syntax, Field sizeField) {
        this.i = field;
        this.w = type;
        this.x = fieldClass;
        // Arguments do not map to the fields in letter order. number goes to y, and type goes to
        // w.
        this.y = number;
        this.z = presenceField;
        A = mask;
        B = required;
        C = utf8Checked;
        D = verifier;
        F = storedType;
        G = defaultEntry;
        E = sizeField;
    }

    @Override
    public final int compareTo(Object o) {
        av2 other = (av2) o;
        // Returns the difference of the y values. For example, 3 against 7 gives -4, so 3 sorts
        // first.
        return y - other.y;
    }
}
