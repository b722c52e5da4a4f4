/*
 * Builds immutable labels that pair a type name with a numeric id, with an optional description.
 * Tags made through of() draw their ids from the shared static counter, so each gets a distinct,
 * increasing value. toString renders the name, the id and the description when one is present.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Identifier that combines a type name with a unique runtime ID.
 *
 * @property typeName Human-readable type name
 * @property description Optional description for additional context (can be null)
 * @property id Unique runtime identifier to distinguish instances of the same type
 */
public final class TypeTag {

    public final String typeName;
    public final String description;
    public final long id;

    /**
     * Shared by every call to of() and publicly writable; the constructor never consults it, so
     * ids passed in directly can repeat ones the counter has produced.
     */
    public static final AtomicLong counter = new AtomicLong();

    public TypeTag(String typeName, String description, long id) {
        Checks3.checkNotNull(typeName, "typeName");
        // Only the name is validated; description may be null and id may be any value.
        Checks3.checkArgument("empty type", !typeName.isEmpty());

        this.typeName = typeName;
        this.description = description;
        this.id = id;
    }

    /**
     * Creates a new TypeTag for the given type.
     *
     * @param type The class type to create a tag for.
     * @param description Optional description for additional context (can be null)
     * @return A new TypeTag with a unique identifier.
     */
    public static TypeTag of(Class<?> type, String description) {
        String name = type.getSimpleName();

        // Anonymous classes have an empty simple name, so the package prefix and its dot are cut
        // from the full name instead, e.g. "a.b.Outer$1" in package "a.b" becomes "Outer$1".
        if (name.isEmpty()) {
            String fqn = type.getName();
            String pkg = type.getPackage().getName();

            name = fqn.substring(pkg.length() + 1);
        }

        // incrementAndGet makes the first generated id 1, not 0.
        return new TypeTag(name, description, counter.incrementAndGet());
    }

    /**
     * Formats the tag as: "TypeName<id>: (description)" or "TypeName<id>" if description is null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces e.g. "Foo<3>", then ": (bar)" is appended when description is "bar".
        sb.append(typeName + "<" + id + ">");

        String desc = description;

        if (desc != null) {
            sb.append(": (");
            sb.append(desc);
            sb.append(')');
        }

        return sb.toString();
    }
}
