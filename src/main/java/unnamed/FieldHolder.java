/*
 * Wraps a reflective Field, rejecting null at construction, and prints as that field's own
 * description.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Objects;

public final class FieldHolder
{
    public final Field field;
    
    public FieldHolder(Field field) {
        this.field = Objects.requireNonNull(field);
    }

    @Override
    public final String toString() {
        return this.field.toString();
    }
}
