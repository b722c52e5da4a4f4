/*
 * Holds one shared EntryDescriptor built from two STRING types and an empty string.
 */
package unnamed;

public abstract class StringDefaults2 {
    public static final EntryDescriptor emptyStringValue = EntryDescriptor.create(FieldType.STRING, FieldType.STRING, "");
}
