/*
 * Describes one message field found by reflection: the Field itself, its number and type, presence
 * and oneof fields, plus options such as required, UTF-8 enforcement, map default, enum type and
 * default value. Instances sort by field number.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldInfo2 implements Comparable {
    public final Field field;
    public final FieldType fieldType;
    public final Object defaultValue;
    public final Class enumType;
    public final ExtraInfo extraInfo;
    public final boolean enforceUtf8;
    public final MapDefault mapDefault;
    public final Class messageClass;
    public final int number;
    public final Field oneofField;
    public final Field presenceField;
    public final int presenceMask;
    public final boolean required;

    /**
     * The field number is the second argument, not the first. Parameters map to fields by position
     * as assigned below, whatever their names say.
     */
    private FieldInfo2(Field field2, int parseDelimitedFrom, FieldType fieldType2, Class<?> writeTo, Field field3, int bytes, boolean element, boolean firstAtOorBeyond, MapDefault mapDefault2, Class<?> writeTo4, Object error, ExtraInfo extraInfo2, Field field4) {
        this.field = field2;
        this.fieldType = fieldType2;
        this.messageClass = writeTo;
        this.number = parseDelimitedFrom;
        this.presenceField = field3;
        this.presenceMask = bytes;
        this.required = element;
        this.enforceUtf8 = firstAtOorBeyond;
        this.mapDefault = mapDefault2;
        this.enumType = writeTo4;
        this.defaultValue = error;
        this.extraInfo = extraInfo2;
        this.oneofField = field4;
    }

    @Override
    public final int compareTo(Object object) {
        // Subtracts the numbers, so field 3 against field 7 gives -4 and sorting puts lower
        // numbers first.
        return this.number - ((FieldInfo2) object).number;
    }
}
